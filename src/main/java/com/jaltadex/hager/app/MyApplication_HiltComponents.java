/*
 * Declares the Dagger component tree for the app: SingletonC is the root component, and each other
 * nested class is a subcomponent that its parent can create because the parent installs the
 * matching builder module. The chain runs from SingletonC to ActivityRetainedC and ServiceC, from
 * ActivityRetainedC to ActivityC and ViewModelC, from ActivityC to FragmentC and ViewC, and from
 * FragmentC to ViewWithFragmentC. Each level has its own scope annotation, so a scoped binding is
 * cached once per instance of that component. Activities, fragments and the application are filled
 * through the inject methods inherited from the _GeneratedInjector interfaces, and view models are
 * built from the key list in ActivityRetainedC and the bindings in ViewModelC.
 */
package com.jaltadex.hager.app;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.jaltadex.hager.di.NetworkModule;
import com.jaltadex.hager.ui.activity.AboutActivity_GeneratedInjector;
import com.jaltadex.hager.ui.activity.AddNewRequestActivity_GeneratedInjector;
import com.jaltadex.hager.ui.activity.ChangePasswordActivity_GeneratedInjector;
import com.jaltadex.hager.ui.activity.ContactUsActivity_GeneratedInjector;
import com.jaltadex.hager.ui.activity.DocsUploadActivity_GeneratedInjector;
import com.jaltadex.hager.ui.activity.DocumentsActivity_GeneratedInjector;
import com.jaltadex.hager.ui.activity.EmailVerificationActivity_GeneratedInjector;
import com.jaltadex.hager.ui.activity.FaqActivity_GeneratedInjector;
import com.jaltadex.hager.ui.activity.ForgotPasswordActivity_GeneratedInjector;
import com.jaltadex.hager.ui.activity.HowToRedeemActivity_GeneratedInjector;
import com.jaltadex.hager.ui.activity.LoginActivity_GeneratedInjector;
import com.jaltadex.hager.ui.activity.LoyaltyRulesActivity_GeneratedInjector;
import com.jaltadex.hager.ui.activity.MainActivity_GeneratedInjector;
import com.jaltadex.hager.ui.activity.MyVouchersActivity_GeneratedInjector;
import com.jaltadex.hager.ui.activity.NotificationActivity_GeneratedInjector;
import com.jaltadex.hager.ui.activity.ProfileUpdateActivity_GeneratedInjector;
import com.jaltadex.hager.ui.activity.RegisterActivity_GeneratedInjector;
import com.jaltadex.hager.ui.activity.RequestDetailsActivity_GeneratedInjector;
import com.jaltadex.hager.ui.activity.RequestsActivity_GeneratedInjector;
import com.jaltadex.hager.ui.activity.TermsAndConditionActivity_GeneratedInjector;
import com.jaltadex.hager.ui.activity.TopUpActivity_GeneratedInjector;
import com.jaltadex.hager.ui.fragment.bottom_nav.GiftFragment_GeneratedInjector;
import com.jaltadex.hager.ui.fragment.bottom_nav.HomeFragment_GeneratedInjector;
import com.jaltadex.hager.ui.fragment.bottom_nav.LoyaltyWalletFragment_GeneratedInjector;
import com.jaltadex.hager.ui.fragment.bottom_nav.ProfileFragment_GeneratedInjector;
import com.jaltadex.hager.ui.fragment.docs_view.EmirateIdFragment_GeneratedInjector;
import com.jaltadex.hager.ui.fragment.docs_view.TradeLicenceFragment_GeneratedInjector;
import com.jaltadex.hager.ui.fragment.notif.NotificationsFragment_GeneratedInjector;
import com.jaltadex.hager.ui.fragment.notif.TransactionsFragment_GeneratedInjector;
import com.jaltadex.hager.ui.viewmodel.AboutViewModel_HiltModules;
import com.jaltadex.hager.ui.viewmodel.AddNewRequestViewModel_HiltModules;
import com.jaltadex.hager.ui.viewmodel.ContactUsViewModel_HiltModules;
import com.jaltadex.hager.ui.viewmodel.DocumentsUploadViewModel_HiltModules;
import com.jaltadex.hager.ui.viewmodel.DocumentsViewModel_HiltModules;
import com.jaltadex.hager.ui.viewmodel.EmailVerificationViewModel_HiltModules;
import com.jaltadex.hager.ui.viewmodel.FaqsViewModel_HiltModules;
import com.jaltadex.hager.ui.viewmodel.ForgotPasswordViewModel_HiltModules;
import com.jaltadex.hager.ui.viewmodel.GetActivitiesViewModel_HiltModules;
import com.jaltadex.hager.ui.viewmodel.GiftViewModel_HiltModules;
import com.jaltadex.hager.ui.viewmodel.HomeViewModel_HiltModules;
import com.jaltadex.hager.ui.viewmodel.LoginViewModel_HiltModules;
import com.jaltadex.hager.ui.viewmodel.LoyaltyRulesViewModel_HiltModules;
import com.jaltadex.hager.ui.viewmodel.MyVoucherViewModel_HiltModules;
import com.jaltadex.hager.ui.viewmodel.NotificationsViewModel_HiltModules;
import com.jaltadex.hager.ui.viewmodel.ProfileViewModel_HiltModules;
import com.jaltadex.hager.ui.viewmodel.QuizResultViewModel_HiltModules;
import com.jaltadex.hager.ui.viewmodel.RedeemInstructionViewModel_HiltModules;
import com.jaltadex.hager.ui.viewmodel.RegisterViewModel_HiltModules;
import com.jaltadex.hager.ui.viewmodel.RequestDetailsViewModel_HiltModules;
import com.jaltadex.hager.ui.viewmodel.RequestsViewModel_HiltModules;
import com.jaltadex.hager.ui.viewmodel.ResetPasswordViewModel_HiltModules;
import com.jaltadex.hager.ui.viewmodel.TermsViewModel_HiltModules;
import com.jaltadex.hager.ui.viewmodel.TopUpViewModel_HiltModules;
import com.jaltadex.hager.ui.viewmodel.TransactionsViewModel_HiltModules;
import com.jaltadex.hager.ui.viewmodel.UpdateProfileViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MyApplication_HiltComponents {
  /**
   * Private so the class is never instantiated; it only groups the nested components and modules.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Listed only in SingletonC's modules, which is what makes ServiceC a child of the singleton
   * component; a component that does not install this module cannot create ServiceC.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  static interface ServiceCBuilderModule {
    /**
     * Lets anything that asks for Hilt's ServiceComponentBuilder receive the Dagger-generated
     * ServiceC.Builder; the binding compiles only because ServiceC.Builder extends
     * ServiceComponentBuilder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so every ActivityRetainedC is created from the singleton graph and
   * can inject any binding SingletonC holds, including those from NetworkModule.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  static interface ActivityRetainedCBuilderModule {
    /**
     * SingletonC hands out this builder through
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
     * which it implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is a child of a retained component and
   * activity-level bindings may depend on retained-scoped and singleton objects.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  static interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC exposes this builder through
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint, which it implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child, so view model bindings can see retained and singleton objects but not
   * activity-scoped or fragment-scoped ones.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  static interface ViewModelCBuilderModule {
    /**
     * ActivityC can hand out this builder through
     * HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint because ActivityC is a child of
     * the component that installs this module.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each ViewC is a child of an activity component and can inject
   * activity-scoped bindings but nothing fragment-scoped.
   */
  @Module(
      subcomponents = ViewC.class
  )
  static interface ViewCBuilderModule {
    /**
     * ActivityC exposes this builder through ViewComponentManager.ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every FragmentC is created under an activity component and sees its
   * bindings as well as those of all ancestors.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  static interface FragmentCBuilderModule {
    /**
     * ActivityC exposes this builder through
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in FragmentC, so ViewWithFragmentC sits one level below a fragment component,
   * whereas ViewC sits directly below ActivityC.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  static interface ViewWithFragmentCBuilderModule {
    /**
     * FragmentC exposes this builder through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installs no modules and implements no _GeneratedInjector interface, so it declares no inject
   * methods of its own and offers the bindings inherited from SingletonC.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Dagger implements this builder from the methods inherited from ServiceComponentBuilder;
     * ServiceCBuilderModule's bind method relies on that subtype relation.
     */
    @Subcomponent.Builder
    static interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Reached from FragmentC's builder module, so a ViewWithFragmentC instance exists only below a
     * fragment component.
     */
    @Subcomponent.Builder
    static interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Holds one KeyModule per view model, and ViewModelC holds the matching BindsModule. Keep the
   * two lists naming the same view models; both currently list the same 26. Order inside modules
   * is not significant.
   */
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.KeyModule.class,
          AddNewRequestViewModel_HiltModules.KeyModule.class,
          ContactUsViewModel_HiltModules.KeyModule.class,
          DocumentsUploadViewModel_HiltModules.KeyModule.class,
          DocumentsViewModel_HiltModules.KeyModule.class,
          EmailVerificationViewModel_HiltModules.KeyModule.class,
          FaqsViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          GetActivitiesViewModel_HiltModules.KeyModule.class,
          GiftViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          LoyaltyRulesViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MyVoucherViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          QuizResultViewModel_HiltModules.KeyModule.class,
          RedeemInstructionViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          RequestDetailsViewModel_HiltModules.KeyModule.class,
          RequestsViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          TermsViewModel_HiltModules.KeyModule.class,
          TopUpViewModel_HiltModules.KeyModule.class,
          TransactionsViewModel_HiltModules.KeyModule.class,
          UpdateProfileViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Besides the view model keys, ActivityRetainedC installs the builder modules for ActivityC
    // and ViewModelC and the retained lifecycle module; it implements
    // HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint so the
    // lifecycle bound there can be read back from a component instance.
    @Subcomponent.Builder
    static interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Pairs with the KeyModule list on ActivityRetainedC: the keys there tell HiltViewModelFactory
   * which view model classes it builds, and each BindsModule here puts that view model into the
   * map a new ViewModelC serves. HiltWrapper_HiltViewModelFactory_ViewModelModule is the only
   * module here that is not a BindsModule.
   */
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.BindsModule.class,
          AddNewRequestViewModel_HiltModules.BindsModule.class,
          ContactUsViewModel_HiltModules.BindsModule.class,
          DocumentsUploadViewModel_HiltModules.BindsModule.class,
          DocumentsViewModel_HiltModules.BindsModule.class,
          EmailVerificationViewModel_HiltModules.BindsModule.class,
          FaqsViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          GetActivitiesViewModel_HiltModules.BindsModule.class,
          GiftViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          LoyaltyRulesViewModel_HiltModules.BindsModule.class,
          MyVoucherViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          QuizResultViewModel_HiltModules.BindsModule.class,
          RedeemInstructionViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          RequestDetailsViewModel_HiltModules.BindsModule.class,
          RequestsViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          TermsViewModel_HiltModules.BindsModule.class,
          TopUpViewModel_HiltModules.BindsModule.class,
          TransactionsViewModel_HiltModules.BindsModule.class,
          UpdateProfileViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // HiltViewModelFactory builds a fresh ViewModelC when it creates a view model, so a
    // @ViewModelScoped binding is shared only among objects injected into that one view model.
    @Subcomponent.Builder
    static interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installs no modules and implements no injector interface, so a ViewC instance offers only the
   * bindings inherited from ActivityC and the components above it.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder in ViewCBuilderModule; the binding depends on this interface
     * extending that builder.
     */
    @Subcomponent.Builder
    static interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Implements eight fragment injector interfaces, so Dagger generates one inject method per
   * listed fragment; a fragment whose injector is not implemented here has no inject method on
   * this component. DefaultViewModelFactories.FragmentEntryPoint lets each fragment obtain its
   * default view model factory from the fragment component.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements GiftFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      LoyaltyWalletFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      EmirateIdFragment_GeneratedInjector,
      TradeLicenceFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      TransactionsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentCBuilderModule binds this to FragmentComponentBuilder, and ActivityC exposes that
    // builder to fragments through FragmentComponentManager.FragmentComponentBuilderEntryPoint.
    @Subcomponent.Builder
    static interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Implements twenty-one activity injector interfaces, one inject method per listed activity, and
   * installs the builder modules for FragmentC and ViewC, which makes it the parent of both. The
   * DefaultViewModelFactories and HiltViewModelFactory entry points give each activity its default
   * view model factory and the view model keys and builder held by its retained parent.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements AboutActivity_GeneratedInjector,
      AddNewRequestActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      ContactUsActivity_GeneratedInjector,
      DocsUploadActivity_GeneratedInjector,
      DocumentsActivity_GeneratedInjector,
      EmailVerificationActivity_GeneratedInjector,
      FaqActivity_GeneratedInjector,
      ForgotPasswordActivity_GeneratedInjector,
      HowToRedeemActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      LoyaltyRulesActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MyVouchersActivity_GeneratedInjector,
      NotificationActivity_GeneratedInjector,
      ProfileUpdateActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      RequestDetailsActivity_GeneratedInjector,
      RequestsActivity_GeneratedInjector,
      TermsAndConditionActivity_GeneratedInjector,
      TopUpActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityCBuilderModule binds this builder to ActivityComponentBuilder, the type that
    // ActivityRetainedC exposes.
    @Subcomponent.Builder
    static interface Builder extends ActivityComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
