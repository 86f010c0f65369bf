/*
 * Keeps column-level privileges as a sorted list of ColumnPriv items and converts between an item
 * and its display name, which has the form PRIV (COLUMN) ON SCHEMA.OBJECT. compareWithMask orders
 * items by whichever fields the mask bits select, always checked in a fixed order. findByName
 * parses a display name back into a probe item and looks it up with the inherited search. clone
 * builds a copy whose items are new objects.
 */
package oracle.sysman.emo.adm.security;

import oracle.sysman.util.jdk.SortedList;

public class ColumnPrivList extends SortedList implements Cloneable
{

    /**
     * Bit flags are OR-ed together for compareWithMask. Fields are compared in the order
     * privilege, schema, object, column, grantable, and the first nonzero result wins. For
     * example, PRIVILEGE_MASK | COLUMNNAME_MASK (9) compares privilege first, then column only
     * when the privileges are equal.
     */
    public static final int PRIVILEGE_MASK = 1;
    public static final int SCHEMANAME_MASK = 2;
    public static final int OBJECTNAME_MASK = 4;
    public static final int COLUMNNAME_MASK = 8;
    public static final int GRANTABLE_MASK = 16;

    public ColumnPrivList()
    {
        super(15);
    }

    public int compareWithMask( Object item1, Object item2, int mask )
    {

        // Stays 0, so the items count as equal, when no bit is set or when either item is not a
        // ColumnPriv, because the cast failure is caught.
        int retVal = 0;
        try
        {

            ColumnPriv obj1 = (ColumnPriv)item1;
            ColumnPriv obj2 = (ColumnPriv)item2;

            if( ( retVal == 0 ) && ( ( mask & PRIVILEGE_MASK ) > 0 ) )
            {
                retVal = obj1.privilege.compareTo( obj2.privilege );
            }

            if( ( retVal == 0 ) && ( ( mask & SCHEMANAME_MASK ) > 0 ) )
            {
                retVal = obj1.schemaName.compareTo( obj2.schemaName );
            }

            if( ( retVal == 0 ) && ( ( mask & OBJECTNAME_MASK ) > 0 ) )
            {
                retVal = obj1.objectName.compareTo( obj2.objectName );
            }

            if( ( retVal == 0 ) && ( ( mask & COLUMNNAME_MASK ) > 0 ) )
            {
                retVal = obj1.columnName.compareTo( obj2.columnName );
            }

            if( ( retVal == 0 ) && ( ( mask & GRANTABLE_MASK ) > 0 ) )
            {
                retVal = compareBool( obj1.isGrantable, obj2.isGrantable );
            }

        }
        catch( ClassCastException e )
        {}

        return retVal;

    }

    /**
     * Throws ClassCastException for any item that is not a ColumnPriv; the cast result itself is
     * not used.
     */
    public void checkInstanceOf( Object item ) throws ClassCastException
    {
        ColumnPriv obj = (ColumnPriv)item;
    }

    private static String LEFTBRACKET = " (";
    private static String RIGHTBRACKET_ON = ") ON ";

    /**
     * Builds a name such as "UPDATE (COL1) ON APP.ORDERS"; createUseName parses this same format
     * back into an item.
     */
    public static String getName( ColumnPriv obj )
    {
        return( obj.privilege + LEFTBRACKET + obj.columnName + RIGHTBRACKET_ON + obj.schemaName + "." + obj.objectName );
    }

    /**
     * Parses the getName format by finding " (", then ") ON ", then the first "." in the string,
     * and returns null if any marker is missing or out of order. Tracing "UPDATE (COL1) ON
     * APP.ORDERS" gives privilege "UPDATE", column "COL1", schema "APP" and object "ORDERS". A dot
     * in the privilege or column falls before ") ON " and makes the result null. The parsed item
     * always has isGrantable false.
     */
    public static ColumnPriv createUseName( String name )
    {

        int index0 = name.indexOf( LEFTBRACKET );
        if( index0 < 0 )
        {
            return null;
        }

        String privilege = name.substring( 0, index0 );

        int index1 = name.indexOf( RIGHTBRACKET_ON );
        if( index1 < index0 )
        {
            return null;
        }

        String columnName = name.substring( index0 + LEFTBRACKET.length(), index1 );

        int index2 = name.indexOf( "." );
        if( index2 < index1 )
        {
            return null;
        }

        String schemaName = name.substring( index1 + RIGHTBRACKET_ON.length(), index2 );

        String objectName = name.substring( index2 + 1 );

        ColumnPriv item = new ColumnPriv( privilege, schemaName, objectName, columnName, false );

        return item;
    }

    public ColumnPriv findByName( String name )
    {

        ColumnPriv item = createUseName( name );

        if( item == null )
        {
            return null;
        }

        // The probe carries only the parsed fields, with isGrantable false. A negative index from
        // search means no match, and the method returns null.
        int index = search( item );

        if( index < 0 )
        {
            return null;
        }
        else
        {
            return (ColumnPriv)elementData[index];
        }

    }

    public Object clone()
    {

        // Copies every field into a new ColumnPriv, so changing the clone's items leaves this
        // list's items untouched; the field strings are shared, which is harmless because they are
        // immutable.
        ColumnPrivList clone = new ColumnPrivList();

        ColumnPriv copyFromItem;
        ColumnPriv copyToItem;

        for( int i = 0; i < size(); i++ )
        {

            copyToItem = new ColumnPriv();
            copyFromItem = (ColumnPriv)elementAt( i );
            copyToItem.privilege = copyFromItem.privilege;
            copyToItem.schemaName = copyFromItem.schemaName;
            copyToItem.objectName = copyFromItem.objectName;
            copyToItem.columnName = copyFromItem.columnName;
            copyToItem.isGrantable = copyFromItem.isGrantable;
            clone.addElement( copyToItem );

        }

        return clone;

    }

    public void print()
    {
        for( int i = 0; i < elementCount; i++ )
        {
            try
            {
                ColumnPriv obj = (ColumnPriv)elementData[i];
            }
            catch( ClassCastException e )
            {}
        }
    }

}
