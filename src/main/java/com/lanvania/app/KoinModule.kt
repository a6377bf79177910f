package com.lanvania.app

import com.lanvania.app.common.domain.repository.CommonMediator
import com.lanvania.app.common.presentation.viewmodel.CommonVM
import com.lanvania.app.core.data.network.ApiClient
import com.lanvania.app.core.data.network.NetworkApi
import com.lanvania.app.core.presentation.utils.NetworkUtil
import com.lanvania.app.core.presentation.utils.TinyDB
import com.lanvania.app.feature.account.domain.repository.ChangePassMediator
import com.lanvania.app.feature.account.domain.repository.ProfileEditMediator
import com.lanvania.app.feature.account.presentation.change_password.viewmodel.ChangePasswordVM
import com.lanvania.app.feature.account.presentation.profile_edit.viewmodel.ProfileEditVM
import com.lanvania.app.feature.auth.domain.repository.ForgotPassMediator
import com.lanvania.app.feature.auth.domain.repository.LoginMediator
import com.lanvania.app.feature.auth.domain.repository.RegisterMediator
import com.lanvania.app.feature.auth.domain.repository.ResetPassMediator
import com.lanvania.app.feature.auth.domain.repository.VerifyOtpMediator
import com.lanvania.app.feature.auth.presentation.forgot_password.viewmodel.ForgotPasswordVM
import com.lanvania.app.feature.auth.presentation.login.viewmodel.LoginVM
import com.lanvania.app.feature.auth.presentation.otp.viewmodel.VerifyOtpVM
import com.lanvania.app.feature.auth.presentation.reset_password.viewmodel.ResetPasswordVM
import com.lanvania.app.feature.auth.presentation.signup.viewmodel.SignUpVM
import com.lanvania.app.feature.home.domain.repository.AddImeiMediator
import com.lanvania.app.feature.home.domain.repository.ContactSupportMediator
import com.lanvania.app.feature.home.domain.repository.CustomerFeedbackMediator
import com.lanvania.app.feature.home.domain.repository.ExtendWarrantyMediator
import com.lanvania.app.feature.home.domain.repository.FaqMediator
import com.lanvania.app.feature.home.domain.repository.HomeMediator
import com.lanvania.app.feature.home.domain.repository.ServiceCenterMediator
import com.lanvania.app.feature.home.domain.repository.SparePartCategoryMediator
import com.lanvania.app.feature.home.domain.repository.SparePartListMediator
import com.lanvania.app.feature.home.domain.repository.SparePartProductMediator
import com.lanvania.app.feature.home.presentation.add_imei.presentation.viewmodel.AddImeiVM
import com.lanvania.app.feature.home.presentation.contact_support.presentation.viewmodel.ContactSupportVM
import com.lanvania.app.feature.home.presentation.customer_feedback.viewmodel.CustomerFeedbackVM
import com.lanvania.app.feature.home.presentation.extend_warranty.presentation.viewmodel.ExtendWarrantyVM
import com.lanvania.app.feature.home.presentation.faq.presentation.viewmodel.FaqVM
import com.lanvania.app.feature.home.presentation.find_service_center.viewmodel.ServiceCenterVM
import com.lanvania.app.feature.home.presentation.home.viewmodel.HomeVM
import com.lanvania.app.feature.home.presentation.spare_parts_category.presentation.viewmodel.SparePartCategoryVM
import com.lanvania.app.feature.home.presentation.spare_parts_list.presentation.viewmodel.SparePartListVM
import com.lanvania.app.feature.home.presentation.spare_parts_product.presentation.viewmodel.SparePartProductVM
import com.lanvania.app.feature.shop.domain.repository.ProductDetailsMediator
import com.lanvania.app.feature.shop.domain.repository.ProductMediator
import com.lanvania.app.feature.shop.presentation.product_details.viewmodel.ProductDetailsVM
import com.lanvania.app.feature.shop.presentation.shop.viewmodel.ShopVM
import org.koin.dsl.module

/**
 * Each get() is resolved lazily when its owner is first created, so the order of declarations here
 * does not matter. A missing binding only fails at that first lookup, not when the module loads.
 */
object KoinModule {
    /**
     * Mediators are declared with single, so every view model of one feature shares the same
     * mediator instance for the lifetime of the Koin container. View models are declared with
     * factory, so each request builds a new one and no screen state carries over between them.
     */
    val mainModule = module {
        // As singletons, these utilities are created once and handed to every consumer, so
        // anything they hold in memory is visible to all of them.
        single { NetworkUtil(get()) }
        single { TinyDB(get()) }
        single { ApiClient(get()) }
        // The cast makes Koin register this definition under NetworkApi rather than
        // NetworkApiImpl. Without it, a constructor asking for NetworkApi would not find a
        // binding.
        single { NetworkApiImpl(get()) as NetworkApi }
        single { LoginMediator(get()) }
        // Adding a new feature follows the same pairing: a single for its mediator and a factory
        // for its view model. Making a view model single would keep its state alive across
        // screens.
        factory { LoginVM(get()) }
        single { RegisterMediator(get()) }
        factory { SignUpVM(get()) }
        single { ForgotPassMediator(get()) }
        factory { ForgotPasswordVM(get()) }
        single { VerifyOtpMediator(get()) }
        factory { VerifyOtpVM(get()) }
        single { ResetPassMediator(get()) }
        factory { ResetPasswordVM(get()) }
        single { ServiceCenterMediator(get()) }
        factory { ServiceCenterVM(get()) }
        single { CustomerFeedbackMediator(get()) }
        factory { CustomerFeedbackVM(get()) }
        single { HomeMediator(get()) }
        factory { HomeVM(get()) }
        single { ProductDetailsMediator(get()) }
        factory { ProductDetailsVM(get()) }
        single { ChangePassMediator(get()) }
        factory { ChangePasswordVM(get()) }
        single { SparePartCategoryMediator(get()) }
        factory { SparePartCategoryVM(get()) }
        single { SparePartProductMediator(get()) }
        factory { SparePartProductVM(get()) }
        single { SparePartListMediator(get()) }
        factory { SparePartListVM(get()) }
        single { ExtendWarrantyMediator(get()) }
        factory { ExtendWarrantyVM(get()) }
        single { FaqMediator(get()) }
        factory { FaqVM(get()) }
        single { ProfileEditMediator(get()) }
        factory { ProfileEditVM(get()) }
        single { ContactSupportMediator(get()) }
        factory { ContactSupportVM(get()) }
        // The mediator and view model names differ here, but the pairing is the same: one shared
        // mediator, and a fresh view model on each request.
        single { ProductMediator(get()) }
        factory { ShopVM(get()) }
        single { CommonMediator(get()) }
        factory { CommonVM(get()) }
        single { AddImeiMediator(get()) }
        factory { AddImeiVM(get()) }
    }
}
