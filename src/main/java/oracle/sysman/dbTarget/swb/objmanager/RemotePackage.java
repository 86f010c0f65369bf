/*
 * Represents the remote counterpart of a local package. The IDiagRemotePackage body names the
 * remote target and the correlated package ID, and the Package fetched from that target is held in
 * m_package. Status and size come from the fetched package, with placeholder values until
 * fetchRemote succeeds. Creating, updating and checking the remote package all read the remote
 * correlation keys of the local main package, which is found through ProblemManager by this body's
 * ID. Static helpers map status codes to message IDs and build a comparator for UI tables.
 */
package oracle.sysman.dbTarget.swb.objmanager;

import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPackage;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagRemotePackage;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class RemotePackage {
    /**
     * Sort keys accepted by getComparator.
     */
    public final static int F_REMOTE_TARGET = 11000;
    public final static int F_CORRELATED_ID = 11001;
    public final static int F_LAST_UPDATED = 11002;
    public final static int F_SIZE = 11003;
    public final static int F_STATUS = 11004;
    public final static int F_HAS_INCIDENTS = 11005;

    private IDiagContext m_context;
    private IDiagRemotePackage m_body;
    /**
     * Package fetched by fetchRemote; null until then, and null again after flush.
     */
    private Package m_package;

    public RemotePackage(IDiagContext context, IDiagRemotePackage body)
    {
        m_context = context;
        m_body = body;
        m_package = null;
    }

    public IDiagContext getContext()
    {
        return m_context;
    }

    public IDiagRemotePackage getBody()
    {
        return m_body;
    }

    public String getRemoteTargetName() throws DiagException
    {
        return m_body.getRemoteTargetName();
    }

    public String getRemoteTargetType() throws DiagException
    {
        return m_body.getRemoteTargetType();
    }

    public long getID() throws DiagException
    {
        return m_body.getID();
    }

    public long getCorrelatedID() throws DiagException
    {
        return m_body.getCorrelatedID();
    }

    public boolean isRegistered()
    {
        return m_body.isRegistered();
    }

    public int getStatus() throws DiagException
    {
        // 0: registered but not fetched, -1: not created
        int status = isRegistered() ? 0 : -1;
        // Once a package is fetched, its own status replaces the placeholder, so 0 and -1 apply
        // only before a fetch.
        if (m_package != null)
        {
            status = m_package.getStatus();
        }
        return status;
    }

    public long getTotalSize() throws DiagException
    {    
        // Stays -1 while nothing is fetched. If reading getSize(1) fails, the error is logged and
        // only the first size is returned.
        long size = -1;
        if (m_package != null)
        {
            size = m_package.getSize(0); 
            try {
                size += m_package.getSize(1);
            } catch (DiagException dx) {
                s_logger.error(dx);
            }
        }
        return size;
    }

    public Date getLastUpdateTime() throws DiagException
    {
        // Call only after a successful fetchRemote; otherwise m_package is null.
        return m_package.getUpdateTime();
    }

    public boolean hasCorrelatedIncidents() throws DiagException
    {
        // The correlation keys come from the local main package, and the body checks them against
        // the remote side.
        String corrKeys = getMainPackage().getRemoteCorrKeys();
        return m_body.checkRemoteCorrKeysFromPackage(corrKeys);
    }

    public boolean create() throws DiagException
    {
        // The remote package is created with the main package's name and correlation keys; the
        // boolean comes straight from the body.
        IDiagPackage mainPkg = getMainPackage();
        String name = mainPkg.getName();
        String corrKeys = mainPkg.getRemoteCorrKeys();
        return m_body.createPackageCorrelated(name, corrKeys);

    }

    public boolean update() throws DiagException
    {
        String corrKeys = getMainPackage().getRemoteCorrKeys();
        return m_body.applyRemoteCorrKeys(corrKeys);
    }

    public boolean fetchRemote(PageInfo pageInfo) throws DiagException
    {
        // Flushes and drops any package fetched earlier, so a failed fetch leaves m_package null.
        flush();
        ProblemManager pm = ProblemManager.getInstance();
        try
        {
            // The package is looked up by correlated ID under a session context built from the
            // servlet request for the remote target type and name.
            m_package = pm.getPackage(pm.createSessionContext(pageInfo.getServletRequest(), m_body.getRemoteTargetType(), m_body.getRemoteTargetName()), m_body.getCorrelatedID());
        }
        catch (DiagException dx)
        {
            // An unknown-package-ID error is absorbed and leads to a false return; any other error
            // propagates.
            if (dx.getErrCode() != DiagErrCode.I_UNKNOWN_PACKAGEID)
                throw dx;
        }
        finally
        {
            // Runs in every case, whether the fetch succeeded, the error was absorbed or the error
            // was rethrown: when no package was obtained, a registered remote package is
            // deregistered.
            if (m_package == null && isRegistered())
                m_body.deregister();
        }

        return m_package != null;
    }

    public void upload(String SR) throws DiagException
    {
        if (m_package == null)
            s_logger.warn("uploading un-fetched package");
        else
            if (SR == null)
                s_logger.warn("SR is null");

    }

    public Package getPackage()
    {
        return m_package;
    }

    /**
     * Flushes the fetched package and forgets it, so status and size fall back to their
     * placeholders.
     */
    public void flush() throws DiagException
    {
        if (m_package != null)
        {
            m_package.flush();
            m_package = null;
        }
    }

    public static String getStatusMsgID(int status)
    {
        String msgID = s_statusToMsgID.get(status);
        // Status codes with no entry, for example 7, map to UNKNOWN.
        if (msgID == null)
            msgID = "UNKNOWN";
        return msgID;
    }

    public static Comparator getComparator(int sortKey, boolean asc, Locale l)
    {
        return new RemotePackageComparator(sortKey, asc, l);
    }

    private static class RemotePackageComparator implements Comparator
    {
        private int m_sortKey;
        private boolean m_ascSort;
        private ResourceBundle m_msgs;

        public RemotePackageComparator(int sortKey, boolean asc, Locale locale)
        {
            m_sortKey = sortKey;
            m_ascSort = asc;

            // The message bundle is loaded only for status sorting, the one key that compares
            // localized text.
            if (sortKey == RemotePackage.F_STATUS)
                m_msgs = ResourceBundle.getBundle(SwbMsg.class.getName(),
                        locale);
        }

        public int compare(Object o1, Object o2)
        {
            // n stays 0 for F_LAST_UPDATED, for unrecognized keys and when a DiagException
            // interrupts a comparison, so such pairs count as equal.
            int n = 0;

            // Nulls sort last.
            if (o1 == null)
                return 1;

            if (o2 == null)
                return -1;

            try
            {
                RemotePackage rpkg1 = (RemotePackage) o1;
                RemotePackage rpkg2 = (RemotePackage) o2;

                switch (m_sortKey)
                {
                case F_REMOTE_TARGET:
                    n = rpkg1.getRemoteTargetName().compareTo(rpkg2.getRemoteTargetName());
                    break;
                case F_CORRELATED_ID:
                    n = new Long(rpkg1.getCorrelatedID()).compareTo(new Long(rpkg2.getCorrelatedID()));
                    break;
                case F_LAST_UPDATED:
                    n = 0;
                    break;
                case F_SIZE:
                    // An unfetched package has size -1, so it sorts before fetched ones in
                    // ascending order.
                    n = new Long(rpkg1.getTotalSize()).compareTo(new Long(rpkg2.getTotalSize()));
                    break;
                case F_STATUS:
                    // Sorts by the localized status label, not the numeric code, so the order
                    // follows the text in the given locale.
                    n = m_msgs.getString(RemotePackage.getStatusMsgID(rpkg1.getStatus())).compareTo(
                            m_msgs.getString(RemotePackage.getStatusMsgID(rpkg2.getStatus())));
                    break;
                }

                // A descending sort negates the result.
                if (!m_ascSort)
                    n = -n;
            }
            catch (DiagException e)
            {
                s_logger.error(e);
            }
            return n;
        }
    }

    /**
     * Looks up the local package with the same ID as the remote body in this context and returns
     * its diag body.
     */
    private IDiagPackage getMainPackage() throws DiagException
    {
        ProblemManager pm = ProblemManager.getInstance();
        return pm.getPackage(m_context, m_body.getID()).getBody();
    }

    /**
     * Maps each status code to a message ID. Only -1 uses an RPKG_ key; the other codes use PKG_
     * keys.
     */
    private static HashMap<Integer, String> s_statusToMsgID;

    static
    {
        s_statusToMsgID = new HashMap<Integer, String>();
        s_statusToMsgID.put(-1, "RPKG_STATUS_NOTCREATED");
        s_statusToMsgID.put(0, "PKG_STATUS_READY");
        s_statusToMsgID.put(1, "PKG_STATUS_FINALIZING");
        s_statusToMsgID.put(2, "PKG_STATUS_FINALIZED");
        s_statusToMsgID.put(3, "PKG_STATUS_GENERATING");
        s_statusToMsgID.put(4, "PKG_STATUS_GENERATED");
        s_statusToMsgID.put(5, "PKG_STATUS_UPLOADING");
        s_statusToMsgID.put(6, "PKG_STATUS_UPLOADED");
    }

    private static Logger s_logger = Logger.getLogger(RemotePackage.class);
}
