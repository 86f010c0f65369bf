package oracle.sysman.emo.util;

/**
 * Value holder for one database file.
 */
public class DbFileAttr implements Cloneable {
    /**
     * Number of the file
    **/
    public int num;

    /**
     * Name of the file
    **/
    public String name;

    /**
     * Name of the tablespace corresponding to the file
    **/
    public String tablespaceName;

    /**
     * Shallow copy is enough: the fields are an int and immutable Strings.
     */
    public Object clone() {
        try { return super.clone(); }
// following catch will not be reached
        catch (CloneNotSupportedException _ignore) { return null; }
    }

} // end public class DbFileAttr
