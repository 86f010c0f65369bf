package oracle.sysman.db.common.rac.databeans;

import oracle.sysman.db.ec.ui.databeans.ClusterDataBean;

/**
 * This class will store the existing Setup Details of a cluster: the cluster extension's cluster
 * bean, whose databases are ProvCommonRACDatabaseDataBean, with whether the cluster's addresses
 * come from DHCP.
 */
public class ProvCommonClusterDataBean extends ClusterDataBean {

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
