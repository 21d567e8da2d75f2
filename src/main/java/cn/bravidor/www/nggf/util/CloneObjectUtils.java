/*
 * Makes a deep copy of an object graph by writing it with Java serialization into an in-memory
 * byte buffer, then reading a new graph back from those bytes. Every object reachable from the
 * argument must be Serializable.
 */
package cn.bravidor.www.nggf.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class CloneObjectUtils {
    /**
     * Deep-copies an object by serializing and deserializing it.
     *
     * @param obj object to copy
     */
    @SuppressWarnings("unchecked")
    public static <T> T cloneObject(T obj){
        Object returnVal = null;
        ByteArrayOutputStream bos = null;
        ByteArrayInputStream bis = null;
        ObjectOutputStream oos = null;
        ObjectInputStream ois = null;

        try {
            //write in object
            bos = new ByteArrayOutputStream();
            try {
                oos = new ObjectOutputStream(bos);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // An object that is not Serializable makes writeObject throw NotSerializableException,
            // which is an IOException and surfaces as the RuntimeException below. A null argument
            // is written and read back as null.
            oos.writeObject(obj);

            //read out object
            bis = new ByteArrayInputStream(bos.toByteArray());
            ois = new ObjectInputStream(bis);

            returnVal = ois.readObject();

        } catch (IOException e) {
            throw new RuntimeException("Failed to clone object", e);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Failed to clone object", e);
        } finally {
            // Close failures are only printed, so a copy that was already read is still returned.
            try {
                if (null != oos){
                    oos.close();
                }
                if (null  != ois){
                    ois.close();
                }
                if (null != bos){
                    bos.close();
                }
                if (null != bis){
                    bis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return (T)returnVal;
    }
}
