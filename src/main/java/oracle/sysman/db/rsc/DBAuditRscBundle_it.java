/*
 * Italian variant chosen for locales whose language is it, mapping each DBAuditRscBundleID key to
 * its Italian label.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

public class DBAuditRscBundle_it extends ListResourceBundle
{
        /**
         * Rows must keep the {key, value} shape; a row with a non-String key would fail when
         * ListResourceBundle builds its lookup map on first access.
         */
        static final Object[][] contents =
                {
                        {DBAuditRscBundleID.AUDMSG_DB_STARTDB, "Avvia database"},
                        {DBAuditRscBundleID.AUDMSG_DB_SHUTDOWNDB, "Chiudi database"},
                        {DBAuditRscBundleID.AUDMSG_DB_RESTARTDB, "Riavvia database"},
                        {DBAuditRscBundleID.AUDMSG_DB_TARGET, "Destinazione"},
                        {DBAuditRscBundleID.AUDMSG_DB_DATABASE, "Gestione database"},
			{DBAuditRscBundleID.AUDMSG_DB_DG_SWITCHOVER, "Switchover Data Guard"}
                };

        public Object[][] getContents()
        {
                return contents;
        }
}
