/*
 * Keeps consumer group privileges as a sorted list of ConsumerGroupPriv items. compareWithMask
 * orders items by group name and, if the mask asks for it, by the grantable flag. The lookups by
 * name and by initial-group flag scan the list one item at a time instead of relying on the sort
 * order. clone returns a copy whose items, including their selection state, can be changed without
 * affecting this list.
 */
package oracle.sysman.emo.adm.security;

import oracle.sysman.util.jdk.SortedList;

/**
 * This class is a list of consumer group privileges.
 */

public class ConsumerGroupPrivList extends SortedList implements Cloneable
{
    /**
     * Bit flags for compareWithMask, which compares the name before the grantable flag. Only
     * NAME_MASK and GRANT_MASK are tested there, so INITIAL_MASK leaves the order unchanged.
     */
    public static final int NAME_MASK = 1;

    public static final int GRANT_MASK = 2;

    public static final int INITIAL_MASK = 4;

    public ConsumerGroupPrivList()
    {
        super( 1 );
    }

    public int compareWithMask( Object item1, Object item2, int mask )
    {
        // Returns 0, treating the items as equal, when no tested bit is set or when either item is
        // not a ConsumerGroupPriv.
        int retVal = 0;
        try
        {
            ConsumerGroupPriv obj1 = ( ConsumerGroupPriv)item1;
            ConsumerGroupPriv obj2 = ( ConsumerGroupPriv)item2;
            if( ( retVal == 0 ) && ( ( mask & NAME_MASK ) > 0 ) )
            {
                retVal = obj1.groupName.compareTo( obj2.groupName );
            }
            if( ( retVal == 0 ) && ( ( mask & GRANT_MASK ) > 0 ) )
            {
                retVal = compareBool( obj1.isGrantable, obj2.isGrantable );
            }
        }
        catch( ClassCastException e )
        {}
        return retVal;
    }

    /**
     * Throws ClassCastException if the item is not a ConsumerGroupPriv.
     */
    public void checkInstanceOf( Object item ) throws ClassCastException
    {
        ConsumerGroupPriv obj = ( ConsumerGroupPriv)item;
    }

    /**
     * Scans the list in order and compares names without regard to case, so "Batch" finds "BATCH".
     * Returns the first match, or null when nothing matches.
     */
    public ConsumerGroupPriv findByName( String name )
    {
        ConsumerGroupPriv item = new ConsumerGroupPriv();
        item.groupName = name;

        for( int i = 0; i < size(); ++i )
        {
            ConsumerGroupPriv tmpItem = ( ConsumerGroupPriv)this.elementAt( i );

            if( tmpItem.groupName.equalsIgnoreCase( item.groupName ) )
            {
                return tmpItem;
            }
        }

        return null;
    }

    /**
     * Returns the first item flagged as the initial group, or null if no item is flagged; nothing
     * here stops more than one item from being flagged.
     */
    public ConsumerGroupPriv findInitialConsumerGroup()
    {
        int count = size();
        for( int i = 0; i < count; ++i )
        {
            ConsumerGroupPriv temp = ( ConsumerGroupPriv)elementAt( i );
            if( temp.isInitialGroup )
            {
                return temp;
            }
        }
        return null;
    }

    /**
     * @return A cloned ConsumerGroupPrivList object
     */
    public Object clone()
    {
        // Copies all five fields, including isOld and isSelected, into new items so that the
        // clone's selection state can change independently of this list.
        ConsumerGroupPrivList clone = new ConsumerGroupPrivList();
        ConsumerGroupPriv copyFromItem;
        ConsumerGroupPriv copyToItem;
        for( int i = 0; i < size(); i++ )
        {
            copyToItem = new ConsumerGroupPriv();
            copyFromItem = ( ConsumerGroupPriv)elementAt( i );
            copyToItem.isOld = copyFromItem.isOld;
            copyToItem.isSelected= copyFromItem.isSelected;
            copyToItem.groupName = copyFromItem.groupName;
            copyToItem.isGrantable = copyFromItem.isGrantable;
            copyToItem.isInitialGroup = copyFromItem.isInitialGroup;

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
                ConsumerGroupPriv obj = ( ConsumerGroupPriv)elementData[i];
            }
            catch( ClassCastException e )
            {}
        }
    }
}
