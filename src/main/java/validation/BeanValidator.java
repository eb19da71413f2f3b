/*
 * Validates an object against the rules of its class. A null object throws KfsValidationException.
 * Otherwise the class's DispatchRunnable is taken from a shared cache, or built and cached on
 * first use, and its check runs only when it holds constraints.
 */
package validation;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import constraint.DispatchRunnable;

import java.util.concurrent.ConcurrentHashMap;

public abstract class BeanValidator
{
    /**
     * Raw map from Class to DispatchRunnable, shared by every caller so that each class's runnable
     * is built once and reused.
     */
    public static final ConcurrentHashMap validatorCache = new ConcurrentHashMap();

    public static void validate(Object obj)
        throws KfsValidationException
    {
        Class class1;
        DispatchRunnable dispatchrunnable;
        boolean flag;
        if(obj != null)
        {
            // The lookup key is the runtime class, so a subclass gets its own entry and does not
            // share its parent's.
            if((dispatchrunnable = (DispatchRunnable)validatorCache.get(class1 = obj.getClass())) == null)
            {
                dispatchrunnable = new DispatchRunnable(class1, null);
                validatorCache.put(class1, dispatchrunnable);
            }
        } else
        {
            throw new KfsValidationException("validate bean is null");
        }
        // An empty constraints collection skips check entirely, so such objects pass without being
        // examined.
        flag = dispatchrunnable.constraints.size() > 0;
        if(flag)
        {
            dispatchrunnable.check(obj);
        }
    }
}
