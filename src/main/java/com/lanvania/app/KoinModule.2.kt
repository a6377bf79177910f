package com.lanvania.app

import com.lanvania.app.feature.account.domain.repository.ChangePassMediator
import com.lanvania.app.feature.auth.domain.repository.ForgotPassMediator
import com.lanvania.app.feature.auth.domain.repository.ResetPassMediator
import com.lanvania.app.feature.auth.domain.repository.VerifyOtpMediator
import com.lanvania.app.feature.home.domain.repository.CustomerFeedbackMediator
import com.lanvania.app.feature.home.domain.repository.HomeMediator
import com.lanvania.app.feature.home.domain.repository.ServiceCenterMediator
import com.lanvania.app.feature.home.domain.repository.SparePartCategoryMediator
import com.lanvania.app.feature.shop.domain.repository.ProductDetailsMediator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * A singleton object responsible for defining the core dependency
 * injection (DI) module for the application using Koin.
 *
 * It registers the application's core utilities, mediators and view models.
 *
 * The actual definitions for each dependency are modularized into separate files,
 * and the module's declaration block assembles them.
 */
object KoinModule {

    /**
     * The main Koin module containing all dependency definitions.
     */
    val mainModule: Module = module {

        // Koin resolves definitions lazily, so the order of entries in this block is not a
        // creation order; a missing binding only fails when something first asks for it. The two
        // plain singles bind to their concrete types, since no interface type argument is given.
        single { NetworkUtilDefinition(this, it) }
        single { TinyDbDefinition(this, it) }

        // Each mediator is bound to its interface type, so view models must ask for the interface;
        // asking for the Impl class finds no definition. Every view model below depends on exactly
        // one of these singles.
        single<ForgotPassMediator> { ForgotPasswordMediatorDefinition(this, it) }
        // The viewModel definitions give one instance per ViewModelStoreOwner, while the mediator
        // they receive is shared across all of them.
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

        // Each mediator and view model pair is registered side by side, so removing one mediator
        // breaks only the view model listed next to it.
        single<HomeMediator> { HomeMediatorDefinition(this, it) }
        viewModel { HomeVmDefinition(this, it) }

        single<SparePartCategoryMediator> { SparePartCategoryMediatorDefinition(this, it) }
        viewModel { SparePartCategoryVmDefinition(this, it) }

        single<ProductDetailsMediator> { ProductDetailsMediatorDefinition(this, it) }
        viewModel { ProductDetailsVmDefinition(this, it) }
    }


}
