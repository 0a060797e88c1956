/*
 * Creates ViewModel instances. AndroidViewModel subclasses get an Application passed to their
 * public constructor, and every other class is handed to the superclass create. The Application
 * comes from the constructor field when it is set, and otherwise from the CreationExtras map under
 * APPLICATION_KEY. Both create overloads end in createWithApplication, which builds the model by
 * reflection and logs and returns null if that fails.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModel;

public final class AppViewModelFactory extends ViewModelFactory {
    public static AppViewModelFactory instance;
    public final Application application;

    public AppViewModelFactory(Application application) {
        super(2);
        this.application = application;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        if (this.application != null) {
            return this.createWithApplication(modelClass, this.application);
        } else {
            MessageLog.log("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
            return null;
        }
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // A stored Application takes priority, and the extras are then ignored completely.
        if (this.application != null) {
            return this.create(modelClass);
        } else {
            // With no stored Application, the one placed in the extras under APPLICATION_KEY is
            // used instead.
            Application application = (Application) extras.map.get(ExtrasKey.APPLICATION_KEY);
            if (application != null) {
                return this.createWithApplication(modelClass, application);
            } else if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
                ArgumentErrors.fail("CreationExtras must have an application by `APPLICATION_KEY`");
                return null;
            } else {
                return super.create(modelClass);
            }
        }
    }

    public final ViewModel createWithApplication(Class modelClass, Application application) {
        ViewModel viewModel;
        if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
            try {
                // getConstructor finds only a public constructor whose single parameter is exactly
                // Application; if there is none, NoSuchMethodException is thrown and handled
                // below.
                Constructor constructor = modelClass.getConstructor(Application.class);
                viewModel = (ViewModel) constructor.newInstance(application);
            } catch (NoSuchMethodException e) {
                ReflectionErrors.logError("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (IllegalAccessException e) {
                ReflectionErrors.logError("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InstantiationException e) {
                ReflectionErrors.logError("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InvocationTargetException e) {
                ReflectionErrors.logError("Cannot create an instance of ", modelClass, e);
                return null;
            }
            viewModel.getClass();
            return viewModel;
        } else {
            return super.create(modelClass);
        }
    }
}
