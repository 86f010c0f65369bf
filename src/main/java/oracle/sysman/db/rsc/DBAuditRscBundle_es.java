/*
 * Spanish variant for locales whose language is es, built as the same key and label table as the
 * base bundle with Spanish text.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

public class DBAuditRscBundle_es extends ListResourceBundle
{
        static final Object[][] contents =
                {
                        {DBAuditRscBundleID.AUDMSG_DB_STARTDB, "Iniciar Base de Datos"},
                        {DBAuditRscBundleID.AUDMSG_DB_SHUTDOWNDB, "Cerrar Base de Datos"},
                        {DBAuditRscBundleID.AUDMSG_DB_RESTARTDB, "Reiniciar Base de Datos"},
                        {DBAuditRscBundleID.AUDMSG_DB_TARGET, "Destino"},
                        {DBAuditRscBundleID.AUDMSG_DB_DATABASE, "Gestión de Base de Datos"},
			{DBAuditRscBundleID.AUDMSG_DB_DG_SWITCHOVER, "Switchover de Data Guard"}
                };

        /**
         * The static array itself is returned rather than a copy, so a change a caller makes to it
         * would show up in every later instance of this bundle.
         */
        public Object[][] getContents()
        {
                return contents;
        }
}
