/*
 * Brazilian Portuguese variant, matched on both language and country; for a pt_BR locale getBundle
 * tries this class before any plain pt bundle and before the base.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

public class DBAuditRscBundle_pt_BR extends ListResourceBundle
{
        /**
         * All six base keys are present, so nothing looked up in this table falls back to a less
         * specific bundle.
         */
        static final Object[][] contents =
                {
                        {DBAuditRscBundleID.AUDMSG_DB_STARTDB, "Iniciar Banco de Dados"},
                        {DBAuditRscBundleID.AUDMSG_DB_SHUTDOWNDB, "Fazer Shutdown do Banco de Dados"},
                        {DBAuditRscBundleID.AUDMSG_DB_RESTARTDB, "Reiniciar Banco de Dados"},
                        {DBAuditRscBundleID.AUDMSG_DB_TARGET, "Alvo"},
                        {DBAuditRscBundleID.AUDMSG_DB_DATABASE, "Gerenciamento de Banco de Dados"},
			{DBAuditRscBundleID.AUDMSG_DB_DG_SWITCHOVER, "Switchover do Data Guard"}
                };

        public Object[][] getContents()
        {
                return contents;
        }
}
