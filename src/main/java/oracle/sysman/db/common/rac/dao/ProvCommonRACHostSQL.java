/*
 * Keeps the host NIC query, which returns rows for host targets with a non-null address, as a
 * constant; main prints it. ProvCommonRACHostDAO runs the same SQL text inline.
 */
package oracle.sysman.db.common.rac.dao;

public class ProvCommonRACHostSQL
{
    public static final String LIST_OF_PRIVATE_NODES = "SELECT host_name, name, inet_address, mask, host_aliases FROM mgmt$hw_nic WHERE "
            + "inet_address IS NOT NULL AND host_name IN (SELECT target_name "
            + "FROM mgmt_targets WHERE target_type = 'host')";

    /**
     * Private since utility class
     */
    private ProvCommonRACHostSQL()
    {
    }

    public static void main(String[] args)
    {
        System.out.println(LIST_OF_PRIVATE_NODES);
    }
}
