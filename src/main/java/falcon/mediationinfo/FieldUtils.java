package falcon.mediationinfo;

import java.lang.reflect.Field;

public class FieldUtils {
    /**
     * Returns the value of obj's field fieldName, private ones included, looked up in obj's class
     * and then in its superclasses. Where obj is null or no class declares the field, it returns
     * null.
     */
    public static Object GetValue(String fieldName, Object obj) {
        try {
            Class<?> cls = obj.getClass();
            while (true) {
                try {
                    Field field = cls.getDeclaredField(fieldName);
                    field.setAccessible(true);
                    return field.get(obj);
                }
                catch (NoSuchFieldException ex) {
                    cls = cls.getSuperclass();
                    if (cls == null) {
                        throw ex;
                    }
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
