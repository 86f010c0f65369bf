/*
 * French variant for locales whose language is fr; its six keys mirror the base bundle, so
 * getString never needs the English parent here.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

public class DBAuditRscBundle_fr extends ListResourceBundle
{
        /**
         * Several labels hold accented characters, so the source must be compiled with an encoding
         * that keeps them intact, or the displayed text comes out garbled.
         */
        static final Object[][] contents =
                {
                        {DBAuditRscBundleID.AUDMSG_DB_STARTDB, "Démarrer la base de données"},
                        {DBAuditRscBundleID.AUDMSG_DB_SHUTDOWNDB, "Arrêter la base de données"},
                        {DBAuditRscBundleID.AUDMSG_DB_RESTARTDB, "Redémarrer la base de données"},
                        {DBAuditRscBundleID.AUDMSG_DB_TARGET, "Cible"},
                        {DBAuditRscBundleID.AUDMSG_DB_DATABASE, "Gestion de base de données"},
			{DBAuditRscBundleID.AUDMSG_DB_DG_SWITCHOVER, "Permutation de bases de données Data Guard"}
                };

        public Object[][] getContents()
        {
                return contents;
        }
}
