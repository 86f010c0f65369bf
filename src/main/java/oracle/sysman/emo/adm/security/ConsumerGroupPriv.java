package oracle.sysman.emo.adm.security;

/**
 * This class is a storage Struct for consumer group privilege.
 */

public class ConsumerGroupPriv implements Comparable
{
    public boolean isOld; // whether this privilege exists yet
    public boolean isSelected; // whether this privilege is selected

    public String groupName; // consumer group name
    public boolean isGrantable; // whether this privilege is grantable
    public boolean isInitialGroup; // is initial consumer group

    /**
     * Leaves groupName null. It must be set before compareTo or list lookups.
     */
    public ConsumerGroupPriv()
    {}

    public ConsumerGroupPriv( String groupName, boolean isGrantable, boolean isInitialGroup )
    {
        this.isOld = false;
        this.isSelected = false;
        this.groupName = groupName;
        this.isGrantable = isGrantable;
        this.isInitialGroup = isInitialGroup;
    }

    /**
     * Orders by groupName only, case-sensitive. Throws ClassCastException for other types.
     */
    public int compareTo( Object o )
    {
        ConsumerGroupPriv item = (ConsumerGroupPriv)o;
        return this.groupName.compareTo( item.groupName );
    }
};
