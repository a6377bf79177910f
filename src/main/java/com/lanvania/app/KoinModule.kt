/*
 * Builds one Koin module that maps each type the app resolves to a builder function, which
 * receives the Koin scope and the parameters of the lookup. Shared infrastructure comes first,
 * followed by one mediator singleton and one view model entry for each screen. Because each
 * builder receives the scope, it can resolve other entries of this same container. Nothing is
 * built when the module is declared; each entry runs only when something first asks for its type.
 */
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
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * A singleton object responsible for defining the core dependency
 * injection (DI) module for the application using Koin.
 *
 * It registers the application's core utilities, mediators and view models.
 *
 * The actual definitions for each dependency are modularized into separate files,
 * and the module's declaration block assembles them.
 *
 * Each get() is resolved lazily when its owner is first created, so the order of declarations here
 * does not matter. A missing binding only fails at that first lookup, not when the module loads.
 */
object KoinModule {
    /**
     * The main Koin module containing all dependency definitions.
     *
     * Mediators are declared with single, so every view model of one feature shares the same
     * mediator instance for the lifetime of the Koin container. View models are declared with
     * factory, so each request builds a new one and no screen state carries over between them.
     */
    val mainModule = module {
        // These singles have no type argument, so each is bound to the return type its definition
        // function declares, and a lookup by any other supertype will not find it. Parameters
        // passed in `it` only matter on the first lookup, because every later lookup returns the
        // cached instance without calling the builder again.
        single { ApiClientDefinition(this, it) }
        single { NetworkApiDefinition(this, it) }

        // As with the two entries above, one instance is shared by every consumer for the lifetime
        // of the Koin container. It is built lazily the first time any consumer asks for it.
        single { NetworkUtilDefinition(this, it) }
        single { TinyDbDefinition(this, it) }

        // The explicit type argument binds the built object to the mediator interface. Callers
        // must therefore request ForgotPassMediator itself, and a lookup by the concrete class
        // that the definition returns would not match this entry.
        single<ForgotPassMediator> { ForgotPassMediatorDefinition(this, it) }
        // viewModel registers a factory whose instance is held by the ViewModelStore of the
        // requesting Android owner. One activity or fragment gets the same instance back across
        // configuration changes, while a different owner gets a fresh one. The parameters in `it`
        // are read each time a new instance is built.
        viewModel { ForgotPasswordVmDefinition(this, it) }

        single<VerifyOtpMediator> { VerifyOtpMediatorDefinition(this, it) }
        viewModel { VerifyOtpVmDefinition(this, it) }

        single<ResetPassMediator> { ResetPassMediatorDefinition(this, it) }
        viewModel { ResetPasswordVmDefinition(this, it) }

        single<ChangePassMediator> { ChangePassMediatorDefinition(this, it) }
        viewModel { ChangePasswordVmDefinition(this, it) }

        single<ServiceCenterMediator> { ServiceCenterMediatorDefinition(this, it) }
        viewModel { ServiceCenterVmDefinition(this, it) }

        single<CustomerFeedbackMediator> { CustomerFeedbackMediatorDefinition(this, it) }
        viewModel { CustomerFeedbackVmDefinition(this, it) }

        // The pairs sit together only for readability. Koin does not link a single to the
        // viewModel written beside it, and what each view model receives is decided inside its own
        // definition function through the scope it is given.
        single<HomeMediator> { HomeMediatorDefinition(this, it) }
        viewModel { HomeVmDefinition(this, it) }

        single<SparePartCategoryMediator> { SparePartCategoryMediatorDefinition(this, it) }
        viewModel { SparePartCategoryVmDefinition(this, it) }

        single<ProductDetailsMediator> { ProductDetailsMediatorDefinition(this, it) }
        viewModel { ProductDetailsVmDefinition(this, it) }

        // LoginMediator, like each mediator in this block, is a single. Any state it holds
        // therefore outlives the view model that used it and is visible to the next view model
        // that resolves the same mediator.
        single<LoginMediator> { LoginMediatorDefinition(this, it) }
        viewModel { LoginVmDefinition(this, it) }

        single<RegisterMediator> { RegisterMediatorDefinition(this, it) }
        viewModel { SignUpVmDefinition(this, it) }

        single<CommonMediator> { CommonMediatorDefinition(this, it) }
        viewModel { CommonVMDefinition(this, it) }

        single<ProfileEditMediator> { ProfileEditMediatorDefinition(this, it) }
        viewModel { ProfileEditVMDefinition(this, it) }

        single<ContactSupportMediator> { ContactSupportMediatorDefinition(this, it) }
        viewModel { ContactSupportVMDefinition(this, it) }

        // Mediator entries state their interface explicitly, so replacing an implementation only
        // means changing what the definition function returns. Every consumer that resolves
        // AddImeiMediator then receives the new object without any change on its side.
        single<AddImeiMediator> { AddImeiMediatorDefinition(this, it) }
        viewModel { AddImeiVmDefinition(this, it) }

        single<ExtendWarrantyMediator> { ExtendWarrantyMediatorDefinition(this, it) }
        viewModel { ExtendWarrantyVMDefinition(this, it) }

        single<FaqMediator> { FaqMediatorDefinition(this, it) }
        viewModel { FaqVMDefinition(this, it) }

        single<SparePartListMediator> { SparePartListMediatorDefinition(this, it) }
        viewModel { SparePartListVMDefinition(this, it) }

        single<SparePartProductMediator> { SparePartProductMediatorDefinition(this, it) }
        viewModel { SparePartProductVMDefinition(this, it) }

        // The closing pair follows the same pattern as the others: one shared ProductMediator for
        // the container, and a new ShopVM for each ViewModelStore owner that requests one.
        single<ProductMediator> { ProductMediatorDefinition(this, it) }
        viewModel { ShopVMDefinition(this, it) }
    }
}
