/*
 * German variant, which ResourceBundle.getBundle picks for locales whose language is de; it
 * defines the same six keys as the base bundle, so no lookup here falls through to the English
 * parent.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

public class DBAuditRscBundle_de extends ListResourceBundle
{
        /**
         * A key left out of this table would resolve from the base bundle, so a German user would
         * see the English label for that key.
         */
        static final Object[][] contents =
                {
                        {DBAuditRscBundleID.AUDMSG_DB_STARTDB, "Datenbank hochfahren"},
                        {DBAuditRscBundleID.AUDMSG_DB_SHUTDOWNDB, "Datenbank herunterfahren"},
                        {DBAuditRscBundleID.AUDMSG_DB_RESTARTDB, "Datenbank neu starten"},
                        {DBAuditRscBundleID.AUDMSG_DB_TARGET, "Ziel"},
                        {DBAuditRscBundleID.AUDMSG_DB_DATABASE, "Datenbank-Management"},
			{DBAuditRscBundleID.AUDMSG_DB_DG_SWITCHOVER, "Data Guard Switchover"}
                };

        public Object[][] getContents()
        {
                return contents;
        }
}
