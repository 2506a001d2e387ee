/*
 * Builds view models reflectively. Classes that are ApplicationViewModel subtypes get an
 * Application passed to their constructor, and other classes go through the plain no-argument
 * path. The Application comes from the constructor when one was given, and otherwise from the
 * creation extras under APPLICATION_KEY. Both create overloads reach createWithApplication once an
 * Application is known.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AppViewModelFactory extends ViewModelFactoryBase {
    /**
     * Key under which creation extras carry the Application to use when the factory holds none of
     * its own.
     */
    public static final ExtrasKey APPLICATION_KEY = new ExtrasKey((byte) 18);
    public static AppViewModelFactory instance;
    public final Application application;

    public AppViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModelBase create(Class modelClass) {
        Application application = this.application;
        if (application != null) {
            return createWithApplication(modelClass, application);
        }
        ErrorThrower.fail("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        return null;
    }

    @Override
    public final ViewModelBase create(Class modelClass, CopiedMap extras) {
        if (this.application != null) {
            return create(modelClass);
        }
        Application application = (Application) extras.values.get(APPLICATION_KEY);
        if (application != null) {
            return createWithApplication(modelClass, application);
        }
        if (!ApplicationViewModel.class.isAssignableFrom(modelClass)) {
            return AppUtils.newInstanceOf(modelClass);
        }
        CoroutineErrors.fail("CreationExtras must have an application by `APPLICATION_KEY`");
        return null;
    }

    /**
     * Looks up a public constructor taking exactly one Application. Each of the four reflection
     * failures is reported with the class and its cause.
     */
    public final ViewModelBase createWithApplication(Class modelClass, Application application) {
        if (ApplicationViewModel.class.isAssignableFrom(modelClass)) {
            ViewModelBase viewModel;
            try {
                viewModel = (ViewModelBase) modelClass.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                InstantiationErrors.fail("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (IllegalAccessException e2) {
                InstantiationErrors.fail("Cannot create an instance of ", modelClass, e2);
                return null;
            } catch (InstantiationException e3) {
                InstantiationErrors.fail("Cannot create an instance of ", modelClass, e3);
                return null;
            } catch (InvocationTargetException e4) {
                InstantiationErrors.fail("Cannot create an instance of ", modelClass, e4);
                return null;
            }
            return viewModel;
        }
        return AppUtils.newInstanceOf(modelClass);
    }
}
