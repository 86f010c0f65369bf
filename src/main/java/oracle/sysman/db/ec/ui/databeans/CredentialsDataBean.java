package oracle.sysman.db.ec.ui.databeans;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.sysman.db.common.ui.creds.databeans.ProvCommonCredentialsDataBean;

/**
 * For Extend Cluster, the CredentialsDataBean has been created to store each user credentials.
 * It extends the ProvCommonCredentialsDataBean bean provided by provisioning lib and has been customized
 * as per EC requirements i.e.,
 * 1. To store hostname = credentials mapping as a Map.
 * 2. To validate that a username and password have been entered.
 *
 */
public class CredentialsDataBean extends ProvCommonCredentialsDataBean {
    // Map to contain host name to cred databean mapping.
    private Map creds = new HashMap();

    /**
     * Get the credentials for a individual host.
     *
     * @return The host credentials Map
     */
    public Map getCreds() {
        // This returns the live map, so changes made through it alter this bean.
        return creds;
    }

    /**
     * Sets the credentials for a individual host.
     *
     * @param hostCreds The Map of credentials for each host in the cluster
     */
    public void setCreds(Map hostCreds) {
        // The passed map replaces the current one by reference. A null map makes toString() and
        // print() throw.
        creds = hostCreds;
    }

    /*
     * @see oracle.sysman.db.common.ui.creds.databeans.ProvCommonCredentialsDataBean#print()
     */
    @Override
    public void print() {
        System.out.println("CredentialsDataBean.print : Method Entry");
        System.out.println(this.toString());
        System.out.println("CredentialsDataBean.print : Method Exit");
    }

    /*
     * @see oracle.sysman.db.common.ui.creds.databeans.ProvCommonCredentialsDataBean#toString()
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("\nCredentialsDataBean.toString : Method Entry");
        sb.append("\nCreds Target = " + getCredsTarget());
        sb.append("\nUsername = " + getUsername());
        // The password is never written into the text, so this output can be logged.
        sb.append("\nPassword = Masked!");

        // Each nested bean appends its own toString(), which walks its own creds map in turn. A
        // bean that can reach itself through these maps would recurse without end.
        Iterator ite = getCreds().values().iterator();

        while (ite.hasNext()) {
            // Values in creds must be CredentialsDataBean, or this cast fails.
            CredentialsDataBean credDB = (CredentialsDataBean)ite.next();
            sb.append(credDB.toString());
        }

        sb.append("\nCredentialsDataBean.toString : Method Exit");
        return sb.toString();
    }

    /**
     * Check if the username and password have been specified.
     * @return boolean
     */
    @Override
    public boolean isCredentialsValid() {
        boolean ret = false;

        // Null and "" both count as missing. A value made only of spaces passes, because there is
        // no trim here.
        if ((getUsername() != null) && !getUsername().equals("") &&
                (getPassword() != null) && !getPassword().equals("")) {
            ret = true;
        }

        return ret;
    }

}
