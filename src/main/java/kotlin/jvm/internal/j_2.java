/*
 * Static helpers grouped in one abstract class: loading a maps code module and building a cached
 * creator binder proxy from it, turning numeric status codes into readable text, resolving generic
 * type arguments through Java reflection, checking and removing Bluetooth bonds by MAC address,
 * and small conversions such as ZigZag decoding and nullable Boolean to byte. The module Context
 * is cached in field a by A and the proxy in field b by v. v calls B, which calls A, so the first
 * successful v call fills both caches, and the legacy fallback in v resets and refills them. For
 * the type helpers, h walks supertypes to find a parameterized view of a target class, and q uses
 * that view to map a type variable to its actual argument; d and g build on both.
 */
package kotlin.jvm.internal;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import arrays.PrimitiveArrayIterable;
import binder.BinderProxy;
import checks.Checks;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import creator.CreatorProxy;
import dynamite.ModuleLoader;
import playservices.Availability;
import playservices.ServicesUtil;
import renderer.RendererType;
import wrapping.ObjectWrapper;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Future;

public abstract class j_2 {

    /**
     * Module Context cached by A. It may hold null after every load failed, and since A only tests
     * for null, the next A call then tries all loads again. v sets it back to null before retrying
     * with the legacy renderer.
     */
    public static Context a = null;
    /**
     * Creator proxy cached by v. While it is null, v runs the full setup: availability check,
     * creation through B and the initialization transactions.
     */
    public static CreatorProxy b = null;

    /**
     * Returns the maps module Context, loading it only while a is null. A module name is chosen
     * first and loaded through ModuleLoader. On failure it falls back to the generic module, and
     * then to a package context.
     */
    public static Context A(final Context context, final RendererType renderer) {
        if (j_2.a == null) {
            String moduleName;
            try {
                // Whether this marker class is present decides the choice. If it is found, the
                // generic module is the default and only a renderer with ordinal 0 or 1 overrides
                // it. If it is missing, the catch picks legacy or core. Example: a null renderer
                // gives the generic module when the class exists, and the core module when it does
                // not.
                Class.forName("com.google.android.gms.maps.internal.UseLegacyRendererAsDefault");
                moduleName = "com.google.android.gms.maps_dynamite";
                if (renderer != null) {
                    // Ordinals are compared directly, so reordering the RendererType constants
                    // changes which module is requested. Any other ordinal keeps the generic
                    // module.
                    final int ordinal = renderer.ordinal();
                    if (ordinal == 0) {
                        moduleName = "com.google.android.gms.maps_legacy_dynamite";
                    } else if (ordinal == 1) {
                        moduleName = "com.google.android.gms.maps_core_dynamite";
                    }
                }
            } catch (final ClassNotFoundException ex) {
                // A null renderer is not LEGACY, so without the marker class it selects the core
                // module.
                if (renderer == RendererType.LEGACY) {
                    moduleName = "com.google.android.gms.maps_legacy_dynamite";
                } else {
                    moduleName = "com.google.android.gms.maps_core_dynamite";
                }
            }
            Context mapsContext;
            try {
                mapsContext = ModuleLoader.load(context, ModuleLoader.defaultPolicy, moduleName).moduleContext;
            } catch (final Exception ex) {
                // A failed specific module gets one retry with the generic module. When the
                // generic module itself failed, retrying it would repeat the same load, so the
                // else branch goes straight to the package-context fallback.
                if (!moduleName.equals("com.google.android.gms.maps_dynamite")) {
                    try {
                        Log.d("j", "Attempting to load maps_dynamite again.");
                        mapsContext = ModuleLoader.load(context, ModuleLoader.defaultPolicy, "com.google.android.gms.maps_dynamite").moduleContext;
                    } catch (final Exception ex2) {
                        Log.e("j", "Failed to load maps module, use pre-Chimera", ex2);
                        int versionCode = Availability.versionCode;
                        try {
                            // Last resort is a Context for the services package itself. If that
                            // package is not installed, the result is null and is not remembered.
                            mapsContext = context.createPackageContext("com.google.android.gms", 3);
                        } catch (final PackageManager.NameNotFoundException ex3) {
                            mapsContext = null;
                        }
                    }
                } else {
                    Log.e("j", "Failed to load maps module, use pre-Chimera", ex);
                    int versionCode = Availability.versionCode;
                    try {
                        mapsContext = context.createPackageContext("com.google.android.gms", 3);
                    } catch (final PackageManager.NameNotFoundException ex3) {
                        mapsContext = null;
                    }
                }
            }
            // Stores the result even when it is null. Because the guard tests a for null, a failed
            // load is attempted again on the next call.
            j_2.a = mapsContext;
            return mapsContext;
        }
        return j_2.a;
    }

    /**
     * Loads the creator implementation class from the module Context's class loader and creates it
     * with its no-arg constructor. The resulting binder is wrapped as a CreatorProxy. A missing
     * class becomes IllegalStateException.
     */
    public static CreatorProxy B(final Context context, final RendererType renderer) {
        Log.i("j", "Making Creator dynamically");
        final Context maps_context = A(context, renderer);
        final ClassLoader classLoader = maps_context.getClassLoader();
        try {
            com.google.crypto.tink.internal.u_2.F(classLoader);
            final Class<?> loadClass = classLoader.loadClass("com.google.android.gms.maps.internal.CreatorImpl");
            Object o;
            try {
                // Class.newInstance passes on exceptions thrown by the constructor unchecked. Only
                // instantiation and access failures are wrapped below, with the class name in the
                // message.
                o = loadClass.newInstance();
            }
            catch (InstantiationException ex) {
                final StringBuilder sb = new StringBuilder("Unable to instantiate the dynamic class ");
                sb.append(loadClass.getName());
                throw new IllegalStateException(sb.toString(), ex);
            }
            catch (IllegalAccessException ex2) {
                final StringBuilder sb2 = new StringBuilder("Unable to call the default constructor of ");
                sb2.append(loadClass.getName());
                throw new IllegalStateException(sb2.toString(), ex2);
            }
            // The created object must itself be an IBinder, or this cast throws
            // ClassCastException.
            final IBinder binder = (IBinder) o;
            CreatorProxy instance;
            if (binder == null) {
                instance = null;
            }
            else {
                // A binder that already exposes a CreatorProxy locally for this descriptor is used
                // directly. Any other binder is wrapped in a new proxy that sends transactions
                // through it.
                final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.ICreator");
                if (queryLocalInterface instanceof CreatorProxy) {
                    instance = (CreatorProxy) queryLocalInterface;
                }
                else {
                    instance = new CreatorProxy(binder);
                }
            }
            return instance;
        }
        catch (ClassNotFoundException ex3) {
            throw new IllegalStateException("Unable to find dynamic class com.google.android.gms.maps.internal.CreatorImpl", ex3);
        }
    }

    /**
     * Maps status codes 514 to 523 to short texts. Codes without a case, such as 518, 521 or any
     * negative value, take the default branch, built from the prefix, the number and a closing
     * bracket.
     */
    public static String a(final int i) {
        switch (i) {
            default:
                return androidx.constraintlayout.core.a_2.i("UNKNOWN (", i, ")");
            case 514:
                return "OP CODE NOT SUPPORTED";
            case 515:
                return "INVALID PARAM";
            case 516:
                return "INSUFFICIENT RESOURCES";
            case 517:
                return "INVALID OBJECT";
            case 519:
                return "UNSUPPORTED TYPE";
            case 520:
                return "OPERATION NOT PERMITTED";
            case 522:
                return "OPERATION FAILED";
            case 523:
                return "EXTENDED ERROR";
        }
    }

    /**
     * Only 2050 and 2052 have fixed texts. Every other value, including 2051, takes the same
     * fallback form as a.
     */
    public static String b(final int i) {
        if (i == 2050) {
            return "OP CODE NOT SUPPORTED";
        }

        if (i != 2052) {
            return androidx.constraintlayout.core.a_2.i("UNKNOWN (", i, ")");
        }

        return "OPERATION FAILED";
    }

    /**
     * Maps 1026 to 1037 to messages. Every value outside that range, lower or higher, returns the
     * reserved text rather than an unknown marker, unlike a and b.
     */
    public static String c(final int n) {
        if (n == 1026) {
            return "Wrong command format";
        }
        if (n == 1027) {
            return "Unknown command";
        }
        String s = null;
        switch (n) {
            case 1028: {
                s = "Init command invalid";
                break;
            }
            case 1029: {
                s = "FW version failure";
                break;
            }
            case 1030: {
                s = "HW version failure";
                break;
            }
            case 1031: {
                s = "SD version failure";
                break;
            }
            case 1032: {
                s = "Signature mismatch";
                break;
            }
            case 1033: {
                s = "Wrong hash type";
                break;
            }
            case 1034: {
                s = "Hash failed";
                break;
            }
            case 1035: {
                s = "Wrong signature type";
                break;
            }
            case 1036: {
                s = "Verification failed";
                break;
            }
            case 1037: {
                s = "Insufficient space";
                break;
            }
            default: {
                s = "Reserved for future use";
                break;
            }
        }
        return s;
    }

    /**
     * Returns the n-th type argument that type supplies to clazz, found via h. A type-variable
     * result is resolved with q against the starting type alone, and kept as is when that fails.
     * Gives null when h finds no parameterized view. Example: with class Foo extends
     * ArrayList<String>, d(Foo.class, ArrayList.class, 0) yields String.class. An n past the
     * argument count throws ArrayIndexOutOfBoundsException.
     */
    public static Type d(final Type type, final Class<?> clazz, final int n) {
        final ParameterizedType parameterizedSupertype = h(type, clazz);
        if (parameterizedSupertype == null) {
            return null;
        }
        Type type2 = parameterizedSupertype.getActualTypeArguments()[n];
        if (type2 instanceof TypeVariable) {
            final Type typeVariable = q(Arrays.asList(type), (TypeVariable<?>) type2);
            if (typeVariable != null) {
                type2 = typeVariable;
            }
        }
        return type2;
    }

    /**
     * Component type of a generic array type or an array Class. Anything else is cast to Class, so
     * a non-Class type throws ClassCastException, and a non-array Class yields null.
     */
    public static Type e(final Type type) {
        if (type instanceof GenericArrayType) {
            return ((GenericArrayType)type).getGenericComponentType();
        }
        return ((Class<?>)type).getComponentType();
    }

    /**
     * A wildcard with a lower bound gives that bound, otherwise its first upper bound, which is
     * Object for a bare ?. Example: ? super Integer gives Integer, and ? extends Number gives
     * Number.
     */
    public static Type f(final WildcardType wildcardType) {
        final Type[] lowerBounds = wildcardType.getLowerBounds();
        if (lowerBounds.length != 0) {
            return lowerBounds[0];
        }
        return wildcardType.getUpperBounds()[0];
    }

    /**
     * Reduces a type to a raw Class. Type variables are first resolved through q against the
     * context list. Generic arrays become the class of a zero-length array of the reduced
     * component, and parameterized types give their raw type. A variable q returns null for maps
     * to Object. Any other remaining type, such as a wildcard or a variable q handed back
     * unresolved, fails the checkArgument call. Example: T[] with T resolved to String gives
     * String[].class.
     */
    public static Class<?> g(final List<Type> list, Type typeVariable) {
        if (typeVariable instanceof TypeVariable) {
            typeVariable = q(list, (TypeVariable<?>) typeVariable);
        }
        if (typeVariable instanceof GenericArrayType) {
            return Array.newInstance(g(list, e(typeVariable)), 0).getClass();
        }
        if (typeVariable instanceof Class) {
            return (Class<?>)typeVariable;
        }
        if (typeVariable instanceof ParameterizedType) {
            return (Class<?>)((ParameterizedType)typeVariable).getRawType();
        }
        Checks.checkArgument(typeVariable == null, "wildcard type is not supported: %s", typeVariable);
        return Object.class;
    }

	/**
	 * Climbs from type through generic superclasses until a ParameterizedType whose raw class is
	 * clazz appears, and returns it. Gives null when type is neither a Class nor a
	 * ParameterizedType, or when the climb reaches Object or null first. A plain Class equal to
	 * clazz is not returned; the walk just moves past it.
	 */
	public static ParameterizedType h(final Type type, final Class<?> clazz) {
		if (type instanceof Class || type instanceof ParameterizedType) {
			Type type2 = type;
			outer:
			while (type2 != null && type2 != Object.class) {
				Class raw;
				if (type2 instanceof Class) {
					raw = (Class<?>) type2;
				} else {
					final ParameterizedType parameterizedType = (ParameterizedType) type2;

					raw = (Class<?>) parameterizedType.getRawType();
					if (raw == clazz) {
						return parameterizedType;
					}
					// Interfaces are searched only from a parameterized step, and only when clazz
					// is an interface. The first assignable generic interface, parameterized or
					// not, becomes the next type, and the labeled continue restarts the walk from
					// it.
					if (clazz.isInterface()) {
						for (final Type genericInterface : raw.getGenericInterfaces()) {
							Class<?> interfaceClass;
							if (genericInterface instanceof Class) {
								interfaceClass = (Class<?>) genericInterface;
							} else {
								interfaceClass = (Class<?>) ((ParameterizedType) genericInterface).getRawType();
							}
							if (clazz.isAssignableFrom(interfaceClass)) {
								type2 = genericInterface;
								continue outer;
							}
						}
					}
				}
				// Plain Class steps, and parameterized steps without a matching interface, move to
				// the generic superclass. For an interface or Object that is null, which ends the
				// loop.
				type2 = raw.getGenericSuperclass();
			}
		}

		return null;
	}

    /**
     * Waits on the future and keeps retrying get after each InterruptedException, remembering that
     * one occurred. The thread's interrupt flag is then restored, whether a value or a failure
     * comes back. Other failures from get, such as ExecutionException or CancellationException,
     * are rethrown as the same object.
     */
    public static Object i(final Future<?> future) {
        boolean b = false;
        try {
            while (true) {
                try {
                    Object value = future.get();
                    if (b) {
                        Thread.currentThread().interrupt();
                    }
                    return value;
                } catch (InterruptedException ex) {
                    b = true;
                    continue;
                }
            }
        } catch (Throwable thrown) {
            // rethrow throws the caught Throwable itself, checked or not, so this throw never
            // completes; it only lets the branch end the method.
            throw rethrow(thrown);
        } finally {
            if (b) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Builds, without throwing, an exception explaining why cls could not be instantiated; the
     * callers throw it. Reasons are gathered in order and joined with " and". Example: a
     * non-public, non-static inner class X gives "unable to create new instance of class X because
     * it is not static and possibly because it is not public".
     */
    public static IllegalArgumentException j(final Class<?> cls, final ReflectiveOperationException ex) {
        final StringBuilder sb = new StringBuilder();
        sb.append("unable to create new instance of class ");
        sb.append(cls.getName());
        final ArrayList<String> list = new ArrayList<>();
        // Arrays, primitives and Void stop after one reason. Other classes may collect several
        // reasons.
        if (cls.isArray()) {
            list.add("because it is an array");
        }
        else if (cls.isPrimitive()) {
            list.add("because it is primitive");
        }
        else if (cls == Void.class) {
            list.add("because it is void");
        }
        else {
            if (Modifier.isInterface(cls.getModifiers())) {
                list.add("because it is an interface");
            }
            else if (Modifier.isAbstract(cls.getModifiers())) {
                list.add("because it is abstract");
            }
            if (cls.getEnclosingClass() != null && !Modifier.isStatic(cls.getModifiers())) {
                list.add("because it is not static");
            }
            // getConstructor finds only public constructors, so a public class whose no-arg
            // constructor is not public is reported as having no accessible default constructor.
            if (!Modifier.isPublic(cls.getModifiers())) {
                list.add("possibly because it is not public");
            }
            else {
                try {
                    cls.getConstructor();
                }
                catch (NoSuchMethodException ex2) {
                    list.add("because it has no accessible default constructor");
                }
            }
        }
        // When the list is empty, such as for a public class with a public no-arg constructor, the
        // message is only the prefix and the class name.
        boolean b = false;
        for (final String str : list) {
            if (b) {
                sb.append(" and");
            }
            else {
                b = true;
            }
            sb.append(" ");
            sb.append(str);
        }
        return new IllegalArgumentException(sb.toString(), ex);
    }

    /**
     * True for generic array types and array classes. Parameterized types, wildcards and variables
     * always give false.
     */
    public static boolean k(final Type type) {
        return type instanceof GenericArrayType || (type instanceof Class && ((Class<?>)type).isArray());
    }

    /**
     * True when either class is assignable from the other. Example: Number and Integer give true,
     * while Integer and String give false.
     */
    public static boolean l(final Class<?> clazz, final Class<?> clazz2) {
        return clazz.isAssignableFrom(clazz2) || clazz2.isAssignableFrom(clazz);
    }

    /**
     * Object arrays are exposed through a fixed-size list view, and primitive arrays through
     * PrimitiveArrayIterable. A null argument throws NullPointerException at getClass, and any
     * other non-array object fails the check.
     */
    public static Iterable m(Object o) {
        if (o instanceof Iterable) {
            return (Iterable) o;
        }
        Class<?> cls = o.getClass();
        Checks.checkArgument(cls.isArray(), "not an array or Iterable: %s", cls);
        return !cls.getComponentType().isPrimitive() ? Arrays.asList((Object[]) o) : new PrimitiveArrayIterable(o);
    }

    /**
     * Access and instantiation failures become the descriptive exception built by j. Exceptions
     * thrown by the constructor itself pass through unchanged.
     */
    public static Object n(final Class<?> clazz) {
        try {
            return clazz.newInstance();
        }
        catch (IllegalAccessException ex) {
            throw j(clazz, ex);
        }
        catch (InstantiationException ex2) {
            throw j(clazz, ex2);
        }
    }

    /**
     * Returns 0 when no adapter exists or no bonded device has this exact address (String.equals,
     * case-sensitive). Returns 1 when the device is bonded but isConnected, called by reflection,
     * is false, and 2 when it is true. Reflection errors are logged and leave the status
     * unchanged.
     */
    public static int o(String macAddress) {
        int status = 0; // 未配对
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices(); // 获取已配对的设备
            for (BluetoothDevice device : bondedDevices) {
                try {
                    // 反射调用 isConnected 方法
                    Method method = BluetoothDevice.class.getMethod("isConnected");
                    method.setAccessible(true); // 确保方法可访问

                    // 判断当前设备的 MAC 地址是否匹配
                    if (device.getAddress().equals(macAddress)) {
                        boolean isConnected = (boolean) method.invoke(device); // 调用 isConnected 方法
                        status = isConnected ? 2 : 1; // 2 表示已配对且连接，1 表示已配对但未连接
                    }
                } catch (NoSuchMethodException e) {
                    Log.e("TAG", "error" + e.getMessage());
                } catch (IllegalAccessException e) {
                    Log.e("TAG", "error" + e.getMessage());
                } catch (InvocationTargetException e) {
                    Log.e("TAG", "error" + e.getMessage());
                }
            }
        }
        return status;
    }

    /**
     * Calls removeBond by reflection on each bonded device whose address equals macAddress. The
     * boolean result and any exception are only logged, so callers cannot tell whether unpairing
     * started.
     */
    public static void p(String macAddress) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices(); // 获取已配对的设备
            for (BluetoothDevice device : bondedDevices) {
                if (!device.getAddress().equals(macAddress)) {
                   continue;
                }
                Log.d("j", "removePairDevice:  解绑设备   " + device.getAddress() + "   name  " + device.getName() + "\n");
                boolean remove = false;
                try {
                    // 通过反射调用隐藏方法 removeBond
                    Method method = BluetoothDevice.class.getMethod("removeBond");
                    method.setAccessible(true);  // 设置可访问
                    remove = (boolean) method.invoke(device); // 执行解绑操作
                } catch (Exception e) {
                    androidx.viewpager.widget.a_2.n(e, new StringBuilder("error"), "TAG");
                }
                Log.e("j", "removePairDevice: remove = " + remove);
            }
        }
    }

    /**
     * Resolves a class-declared type variable to its actual argument. The context list is searched
     * from the last element backwards for the first type that h maps to a parameterized view of
     * the declaring class. Example: with context [Foo] and Foo extends ArrayList<String>,
     * ArrayList's E resolves to String.
     */
    public static Type q(final List<Type> list, final TypeVariable<?> typeVariable) {
        final GenericDeclaration genericDeclaration = typeVariable.getGenericDeclaration();
        // Variables declared by methods or constructors cannot be resolved from class hierarchies,
        // so they give null.
        if (!(genericDeclaration instanceof Class)) {
            return null;
        }
        final Class<?> clazz = (Class<?>) genericDeclaration;
        int size = list.size();
        ParameterizedType parameterizedSupertype = null;
        // The pre-decrement walks indexes from size-1 down to 0. An empty list skips the loop and
        // returns null below.
        while (parameterizedSupertype == null && --size >= 0) {
            parameterizedSupertype = h(list.get(size), clazz);
        }
        if (parameterizedSupertype == null) {
            return null;
        }
        final TypeVariable<?>[] typeParameters = genericDeclaration.getTypeParameters();
        int i = 0;
        // Position of the variable among its declarer's parameters, which picks the matching
        // actual argument.
        while (i < typeParameters.length && !typeParameters[i].equals(typeVariable)) {
            i++;
        }
        Type type = parameterizedSupertype.getActualTypeArguments()[i];
        if (type instanceof TypeVariable) {
            // An argument that is itself a variable is resolved against the same list. If that
            // fails, the inner variable is returned rather than null.
            final Type typeVariable2 = q(list, (TypeVariable<?>) type);
            if (typeVariable2 != null) {
                type = typeVariable2;
            }
        }
        return type;
    }

    /**
     * Copies a collection into a new array of the given component type. Primitive types are filled
     * one at a time with Array.set, which unboxes, so a null or mismatched element throws
     * IllegalArgumentException. Reference types use toArray with an array of exact size. Example:
     * [1, 2] with int.class gives int[]{1, 2}.
     */
    public static Object r(Collection<?> collection, Class<?> type) {
        if (type.isPrimitive()) {
            Object array = Array.newInstance(type, collection.size());
            int i = 0;
            for (Object obj : collection) {
                Array.set(array, i, obj);
                i++;
            }
            return array;
        }
        return collection.toArray((Object[]) Array.newInstance(type, collection.size()));
    }

    /**
     * Encodes a nullable Boolean as a tri-state byte: true gives 1, false gives 0 and null gives
     * -1. y reverses this.
     */
    public static byte s(final Boolean b) {
        byte value;
        if (b != null) {
            if (b) {
                value = (byte)1;
            }
            else {
                value = (byte)0;
            }
        }
        else {
            value = -1;
        }
        return value;
    }

    /**
     * Returns the index of dataSource in the list, appending it first when absent, so equal
     * sources share one index. Null gives -1 and leaves the list unchanged. Example: starting with
     * an empty list, source A gets 0, a different B gets 1, and A again gets 0.
     */
    public static int t(final DataSource dataSource, final List<DataSource> list) {
        if (dataSource == null) {
            return -1;
        }
        final int index = list.indexOf(dataSource);
        if (index >= 0) {
            return index;
        }
        list.add(dataSource);
        return list.size() - 1;
    }

    /**
     * Null elements throw NullPointerException and a repeated element throws
     * IllegalArgumentException. An empty array gives an empty unmodifiable set.
     */
    public static <E> Set<E> u(E[] elementArray) {
        HashSet<E> elements = new HashSet<>(elementArray.length);
        for (E e : elementArray) {
            Objects.requireNonNull(e);
            if (!elements.add(e)) {
                throw new IllegalArgumentException(androidx.constraintlayout.core.a_2.m("duplicate element: ", e));
            }
        }
        return Collections.unmodifiableSet(elements);
    }

    /**
     * Returns the cached proxy, or on first use checks availability through ServicesUtil and
     * creates the proxy via B. It then sends transaction 9 and, if that returns 2, transaction 11,
     * followed by transaction 6. A non-zero status throws GooglePlayServicesNotAvailableException,
     * and RemoteException becomes RuntimeRemoteException.
     */
    public static CreatorProxy v(final Context context, final RendererType renderer) throws GooglePlayServicesNotAvailableException {
        com.google.crypto.tink.internal.u_2.F(context);
        Log.d("j", "preferredRenderer: " + renderer);
        final CreatorProxy creator = j_2.b;
        if (creator == null) {
            int versionCode = Availability.versionCode;
            final int status = ServicesUtil.getAvailabilityStatus(13400000, context);
            if (status != 0) {
                throw new GooglePlayServicesNotAvailableException(status);
            }
            final CreatorProxy created = B(context, renderer);
            // The proxy is cached before the transactions, so if one of them throws, later calls
            // return it without repeating them.
            j_2.b = created;
            int n = 0;
            try {
                final Parcel reply = created.transactForReply(9, created.obtainData());
                final int int1 = reply.readInt();
                reply.recycle();
                n = int1;
            }
            catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }
            // Only the value 2 from transaction 9 leads to the extra transaction 11, which sends
            // the wrapped module Context.
            if (n == 2) {
                try {
                    final BinderProxy proxy = j_2.b;
                    final ObjectWrapper wrapper = new ObjectWrapper(A(context, renderer));
                    final Parcel data = proxy.obtainData();
                    com.google.android.gms.internal.maps.t_2.d(data, wrapper);
                    proxy.transactNoReply(11, data);
                }
                catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                    Log.w("j", "Caught UnsatisfiedLinkError attempting to load the LATEST renderer's native library. Attempting to use the LEGACY renderer instead.");
                    // Clearing a makes the A call inside B load and cache the module for LEGACY,
                    // and b is replaced by the new proxy.
                    j_2.a = null;
                    j_2.b = B(context, RendererType.LEGACY);
                }
                catch (RemoteException ex2) {
                    throw new RuntimeRemoteException(ex2);
                }
            }
            try {
                final BinderProxy proxy = j_2.b;
                // A returns the cached Context here, which after the LEGACY fallback is the legacy
                // one even though renderer is passed again.
                final Resources resources = A(context, renderer).getResources();
                final ObjectWrapper wrapper = new ObjectWrapper(resources);
                final Parcel data = proxy.obtainData();
                com.google.android.gms.internal.maps.t_2.d(data, wrapper);
                data.writeInt(19000000);
                proxy.transactNoReply(6, data);
            }
            catch (RemoteException ex3) {
                throw new RuntimeRemoteException(ex3);
            }
            return j_2.b;
        }
        return creator;
    }

    /**
     * Null-safe equality: two nulls are equal, and a null never equals a non-null string.
     */
    public static boolean w(String a, String b) {
        return a == b || (a != null && a.equals(b));
    }

    // Converts value from ZigZag encoded value to the original.
    public static int x(int value) {
        // Example: 3 gives -1 ^ 1 = -2, and 4 gives 0 ^ 2 = 2. The unsigned shift stops the top
        // bit from spreading.
        return -(value & 1) ^ (value >>> 1);
    }

    /**
     * Inverse of s: 1 gives true and 0 gives false. Every other byte, including -1, gives null.
     */
    public static Boolean y(final byte b) {
        Boolean value = null;
        switch (b) {
            case 1: {
                value = true;
                break;
            }
            case 0: {
                value = false;
                break;
            }
        }
        return value;
    }

    /**
     * Same decoding as x for 64-bit values. Example: 1 gives -1, and 2 gives 1.
     */
    public static long z(long value) {
        return -(value & 1L) ^ (value >>> 1);
    }

    // Throws the given exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any Throwable leaves unchanged.
        // Callers can still write throw rethrow(...) to end a branch.
        throw (T) thrown;
    }
}
