/*
 * After any call to a method annotated with LazyNull returns, the advice passes the returned
 * object to SetNull.setNull, or each non-null element when the result is a Collection. One
 * instance is created during static initialization, and aspectOf returns it. If that creation
 * threw, aspectOf throws NoAspectBoundException carrying the recorded cause.
 */
package aspectj;

import java.util.Collection;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

import setnull.SetNull;

@Aspect
public class Interceptor {

	@Pointcut(value = "call(@annotation.LazyNull * *(..))", argNames = "")
	void sets() {
	};

	@AfterReturning(pointcut = "sets()", returning = "o", argNames = "o")
	public void nullifyReturned(Object o) {
		System.out.println("entrei");
		if (o != null) {

			// A returned collection is not walked as a bean itself; only its elements are.
			if (o instanceof Collection) {
				for (Object ob : ((Collection) o)) {
					if (ob != null) {
						SetNull.setNull(ob);
					}
				}
			} else {
				SetNull.setNull(o);
			}
		}

	}

	private static Throwable ajc$initFailureCause;
	public static Interceptor ajc$perSingletonInstance;

	static {
		try {
			postClinit();
		} catch (Throwable th) {
			// The failure is kept rather than rethrown so that aspectOf can report it later.
			ajc$initFailureCause = th;
		}
	}

	public static Interceptor aspectOf() {
		if (ajc$perSingletonInstance == null) {
			throw new NoAspectBoundException("aspectj_Interceptor",
					ajc$initFailureCause);
		}
		return ajc$perSingletonInstance;
	}

	public static boolean hasAspect() {
		if (ajc$perSingletonInstance != null) {
			return true;
		} else {
			return false;
		}
	}

	private static void postClinit() {
		ajc$perSingletonInstance = new Interceptor();
	}

}
