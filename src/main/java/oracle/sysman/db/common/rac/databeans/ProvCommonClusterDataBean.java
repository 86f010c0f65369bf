package oracle.sysman.db.common.rac.databeans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class will store the existing Setup Details of a cluster.
 */
public class ProvCommonClusterDataBean {
    private String              clusterName          = null;
    private String              platForm             = null;
    private String              version              = null;
    private String              oracleHome           = null;
    private String              oracleHomeName       = null;
    /**
     * Starts as an empty list rather than null, so print() works before setMemberNodes() is
     * called. The setter can still replace it with null.
     */
    private List                memberNodes          = new ArrayList();
    /**
     * Starts empty so print() can call size() on a fresh bean. The values are expected to be
     * ProvCommonRACDatabaseDataBean instances, because print() casts each one.
     */
    private Map                 clusterDatabases     = new HashMap();

    /**
     * Default constructor for the bean.
     */
    public ProvCommonClusterDataBean() {
    }

    /**
     * Sets the cluster name.
     * @param cName The name of the cluster to be set.
     */
    public void setClusterName(String cName) {
        clusterName = cName;
    }

    /**
     * Returns the clusterName.
     * @return The name of the cluster.
     */
    public String getClusterName() {
        return clusterName;
    }

    /**
     * Sets the platForm.
     * @param ptForm The platForm to set
     */
    public void setPlatForm(String ptForm) {
        this.platForm = ptForm;
    }

    /**
     * Returns the platForm.
     * @return String
     */
    public String getPlatForm() {
        return platForm;
    }

    /**
     * Sets the version.
     * @param version The version to set
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Returns the version.
     * @return String
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the oracleHome.
     * @param oHome The oracleHome to set
     */
    public void setOracleHome(String oHome) {
        this.oracleHome = oHome;
    }

    /**
     * Returns the oracleHome.
     * @return String
     */
    public String getOracleHome() {
        return oracleHome;
    }

    /**
     * Utility method to print the contents of the bean
     */
    public void print() {
        System.out.println("ProvCommonClusterDataBean.print() : Method Entry" + "\n");
        System.out.println("Cluster Name : " + this.getClusterName());
        System.out.println("Cluster Platform : " + this.getPlatForm());
        System.out.println("Cluster Version : " + this.getVersion());
        System.out.println("Cluster Oracle Home Location : " + this.getOracleHome());
        System.out.println("Cluster Oracle Home Name : " + this.getOracleHomeName());
        System.out.println("Cluster Member Nodes : " + this.getMemberNodes());
        // This throws NullPointerException if setClusterDatabases(null) was called earlier.
        System.out.println("Cluster Database Instances : " + this.getClusterDatabases().size());

        // Display the individual cluster databases.
        if (this.getClusterDatabases().size() > 0) {
            // Only the map's values are printed, in whatever order the supplied Map yields them.
            // The keys are never read here.
            Iterator ite = this.getClusterDatabases().values().iterator();

            while (ite.hasNext()) {
                // Any value that is not a ProvCommonRACDatabaseDataBean makes this cast throw
                // ClassCastException.
                ProvCommonRACDatabaseDataBean dbBean = (ProvCommonRACDatabaseDataBean)ite.next();
                dbBean.print();
            }
        }

        System.out.println("\nClusterDataBean.print() : Method Exit");
    }

    /**
     * Sets the parameters into the bean
     */
    public void setAttributes(String name, String ptForm, String version, String oH,
            String ohName) {
        // The parameter order (name, ptForm, version, oH, ohName) differs from the setter order.
        // Callers must pass the platform second and the home location fourth.
        setClusterName(name);
        setOracleHome(oH);
        setPlatForm(ptForm);
        setVersion(version);
        setOracleHomeName(ohName);
    }

    /**
     * Sets the clusterDatabases.
     * @param clusterDatabases The clusterDatabases to set
     */
    public void setClusterDatabases(Map clusterDatabases) {
        // The caller's map is stored as given, so the caller and this bean share it from here on.
        this.clusterDatabases = clusterDatabases;
    }

    /**
     * Returns the clusterDatabases.
     * @return Map
     */
    public Map getClusterDatabases() {
        return clusterDatabases;
    }

    /**
     * Sets the oracleHomeName.
     * @param oracleHomeName The oracleHomeName to set
     */
    public void setOracleHomeName(String oracleHomeName) {
        this.oracleHomeName = oracleHomeName;
    }

    /**
     * Returns the oracleHomeName.
     * @return String
     */
    public String getOracleHomeName() {
        return oracleHomeName;
    }

    /**
     * Sets the memberNodes.
     * @param memberNodes The memberNodes to set
     */
    public void setMemberNodes(List memberNodes) {
        // The caller's list is kept by reference, and null is accepted.
        this.memberNodes = memberNodes;
    }

    /**
     * Returns the memberNodes.
     * @return List
     */
    public List getMemberNodes() {
        return memberNodes;
    }


    /** Whether the cluster's addresses are given out by a DHCP server. */
    private boolean dhcpConfiguredCluster = false;

    public void setDhcpConfiguredCluster(boolean dhcpConfiguredCluster) {
        this.dhcpConfiguredCluster = dhcpConfiguredCluster;
    }

    public boolean isDhcpConfiguredCluster() {
        return dhcpConfiguredCluster;
    }

    /**
     * A cluster whose addresses come from DHCP resolves its node and VIP names through the
     * grid naming service, so the one setting answers both.
     */
    public boolean isGNSConfiguredCluster() {
        return dhcpConfiguredCluster;
    }
}
