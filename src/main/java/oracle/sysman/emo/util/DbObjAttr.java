package oracle.sysman.emo.util;

/**
 * Value holder for one object, keyed by its object_id.
 */
public class DbObjAttr implements Cloneable {
    /**
     * identifier associated with the object. object_id in DBA_OBJECTS
    **/
    public long id;

    /**
     * Owner of the object
    **/
    public String schema;

    /**
     * Name of the object
    **/
    public String name;

    /**
     * Type of the object
    **/
    public String type;

    /**
     * Shallow copy is enough: the fields are a long and immutable Strings.
     */
    public Object clone() {
        try { return super.clone(); }
// following catch will not be reached
        catch (CloneNotSupportedException _ignore) { return null; }
    }

} // end public class DbObjAttr
