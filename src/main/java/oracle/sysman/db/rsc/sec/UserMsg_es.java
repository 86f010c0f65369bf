/*
 * Supplies the Spanish texts of the user-management screens as a key/value table that
 * java.util.ResourceBundle serves for Spanish locales. ResourceBundle.getBundle creates the class
 * through its no-argument constructor, and ListResourceBundle then reads the rows from getContents
 * once, on the first lookup, to build its own key map. Callers ask for a key such as "PASSWORD"
 * and get back the string beside it. Some values carry {0}/{1} placeholders that the caller fills
 * with user names or counts. The keys and their order are the same as in the French table, so a
 * key added to one table should be added to the other.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches a Spanish locale to this class by its name, the base name plus
 * the _es suffix, in this package. Renaming or moving the class means Spanish lookups fall back to
 * a less specific bundle.
 */
public class UserMsg_es extends ListResourceBundle {
  /**
   * getBundle creates the bundle by reflection and needs a public no-argument constructor. If this
   * is removed or made non-public, the Spanish bundle cannot be loaded and the lookup moves on to
   * the next candidate in the fallback chain.
   */
  public UserMsg_es () {
  }
  /**
   * ListResourceBundle calls this on the first lookup and copies the rows into a map keyed by the
   * first column. A repeated key keeps the later row's value. A null key or value makes that first
   * lookup fail with a NullPointerException. The shared static array itself is returned, not a
   * copy.
   */
  public Object[][] getContents () {
    return contents;
  }
  static final Object[][] contents =
    {{"USER", "Usuario"},
     {"CREATE_USER", "Crear Usuario"},
     {"EDIT_USER", "Editar Usuario: {0}"},
     {"AUTHENTICATION", "Autenticaci\u00f3n"},
     {"PASSWORD", "Contrase\u00f1a"},
     {"EXTERNAL",  "Externo"},
     {"GLOBAL",  "Global"},
     {"ENTER_OLD_PASSWORD", "Introducir Contrase\u00f1a Antigua"},
     {"ENTER_PASSWORD", "Introducir Contrase\u00f1a"},
     {"CONFIRM_PASSWORD", "Confirmar Contrase\u00f1a"},
     {"DEFAULTTABLESPACE", "Tablespace por Defecto"},
     {"DEFAULTTABLESPACE_ERROR", "Seleccione un tablespace por defecto"},
     {"TEMPORARYTABLESPACE", "Tablespace Temporal"},
     {"PROFILE", "Perfil"},
     {"EXTERNAL_MSG", "Para la opci\u00f3n Externo, la autorizaci\u00f3n del rol la realiza el sistema operativo, red u otro origen externo."},
     {"GLOBAL_MSG", "Para la opci\u00f3n Global, la autorizaci\u00f3n del rol la realiza globalmente un servicio de directorios de empresa."},
     {"ADD_OBJ_PRIV_MSG", "Seleccione la categor\u00eda de objeto para agregar privilegios "},
     {"TABLESPACE_COLUMN_INDEX",  "Tablespace"},
     {"QUOTASIZE_COLUMN_INDEX",  "Cuota"},
     {"VALUE_COLUMN_INDEX",  "Valor"},
     {"UNITS_COLUMN_INDEX",  "Unidad"},
     {"NONE",  "Ninguna"},
     {"UNLIMITED",  "Ilimitado"},
     {"VALUE",  "Valor"},
     {"KBYTES",  "KB"},
     {"MBYTES",  "MB"},
     {"OEM_QUOTA_TITLE",  "Oracle Enterprise Manager - Cuotas"},
     {"QUOTA_TITLE",  "Cuota"},
     {"QUOTA_HEADER",  "Cuotas"},
     {"QUOTA_TAB",  "Cuotas"},
     {"PROXY_TAB",  "Usuarios de Proxy"},
     {"PROXYFOR_TAB",  "Proxy para Usuarios"},
     {"PROXY_TITLE",  "Usuarios de Proxy"},
     {"NOT_SAME_ERROR",   "La contrase\u00f1a y la contrase\u00f1a confirmada deben ser iguales"},
     {"BLANK_OLD_PASSWD_ERROR",   "La contrase\u00f1a antigua no puede estar en blanco"},
     {"BLANK_PASSWD_ERROR",   "La contrase\u00f1a no puede estar en blanco"},
     {"CONFIRMATION_TITLE", "Confirmaci\u00f3n"},
     {"EXPIRE_PASSWORD_NOW",  "Forzar Vencimiento de Contrase\u00f1a Ahora"},
     {"LOCKED", "Bloqueado"},
     {"UNLOCKED", "Desbloqueado"},
     {"USERS_WHO_CAN_PROXY", "Usuarios que pueden actuar de proxy para este usuario"},
     {"WHO_THIS_USER_CAN_PROXY", "Usuarios para los que este usuario puede actuar de proxy"},
     {"AVAILABLE_USERS", "Usuarios Disponibles"},
     {"PROXY_USERS", "Usuarios de Proxy"},
     {"USERS_PROXIED_FOR", "Usuarios de Proxy para"},
     {"TABLESPACE_SYSTEM_ASSIGNED", ""},
     {"TABLESPACE_SELECT", ""},
     {"PASSWORD_STATUS", "Estado de la Contrase\u00f1a"},
     {"X500NAME", "Nombre Distinguido X.500"},
     {"BLANK_DNAME_ERROR",  "El nombre distinguido no puede estar en blanco" },
     {"EXPIREINFO", "Introduzca y confirme una contrase\u00f1a para anular su vencimiento"},
     {"MOD_MSG", "El usuario {0} se ha {1} correctamente" },
     {"SELUSERS", "Seleccionar Usuarios" },
     {"REMOVE", "Eliminar" },
     {"QUOTAUNLIMITED", "Otorgado el privilegio del sistema de Tablespace no Limitado" },
     {"EXPIRE_MOD_MSG", "La contrase\u00f1a del usuario {0} ha vencido correctamente" },
     {"CONFIRM_CASCADE_DELETE", "El usuario {0} todav\u00eda tiene objetos. \u00bfSeguro que desea eliminar el usuario {1} y los objetos a la vez "
      +"utilizando la opci\u00f3n CASCADA?" },
     {"PUBLIC_USER_GRP", "Todos los usuarios de la base de datos pueden acceder al grupo de usuarios PUBLIC y a todos los privilegios " +
       "y roles otorgados a este grupo. Para otorgar privilegios o roles al grupo PUBLIC, haga clic en el separador correspondiente." },
     {"NO_OP_ON_PUBLIC_USER_GRP", "Operaci\u00f3n no permitida en el grupo de usuarios PUBLIC." },
     {"USER_LOCK_OP_MSG", "bloquear" },
     {"USER_UNLOCK_OP_MSG", "desbloquear" },
     {"USER_GRANT_CONNECT_OP_MSG", "otorgar CONNECT a" },
     {"USER_REVOKE_CONNECT_OP_MSG", "revocar CONNECT de" },
     {"USER_GRANT_DVACCTMGR_OP_MSG", "otorgar DV_ACCTMGR a" },
     {"USER_REVOKE_DVACCTMGR_OP_MSG", "revocar DV_ACCTMGR de" },
     {"GRANTED_CONNECT", "CONNECT otorgado"},
     {"REVOKED_CONNECT", "CONNECT revocado"},
     {"GRANTED_DVACCTMGR", "DV_ACCTMGR otorgado"},
     {"REVOKED_DVACCTMGR", "DV_ACCTMGR revocado"},
     {"USER_EXPIRE_OP_MSG", "forzar vencimiento de contrase\u00f1a de"},
     {"PASSWORD_MSG", "Para la opci\u00f3n Contrase\u00f1a, la autorizaci\u00f3n del rol la realiza la contrase\u00f1a."},
     {"MODIFY_PASSWORDS_PAGE_HEADER", "Modificar Contrase\u00f1as"},
     {"MODIFY_PASSWORDS_PAGE_INS_TXT", "La contrase\u00f1a de los siguientes usuarios ya ha vencido o vencer\u00e1 pronto."},
     {"MODIFY_PASSWORDS_USER_NAME_TXT", "Nombre de Usuario"},
     {"MODIFY_PASSWORDS_PWD_EXPIRE_DAYS_TXT", "La Contrase\u00f1a Vencer\u00e1 en (D\u00edas)"},
     {"MODIFY_PASSWORDS_NEW_PWD_TXT", "Contrase\u00f1a Nueva"},
     {"MODIFY_PASSWORDS_CONFIRM_PWD_TXT", "Confirmar Contrase\u00f1a"},
     {"LOGGED_IN_USER_PWD_EXPIRY_TXT", "La contrase\u00f1a del usuario vencer\u00e1 pronto"},
     {"REPOS_USER_PWD_EXPIRY_TXT", "La contrase\u00f1a del usuario de repositorio vencer\u00e1 pronto y OMS dejar\u00e1 de ejecutarse. " +
                                   "Cambie esta contrase\u00f1a inmediatamente."},
     {"REPOS_USER_PWD_WARNING_TXT", "Despu\u00e9s del cambio correcto de la contrase\u00f1a del usuario de repositorio, OMS se reiniciar\u00e1 " +
                                    "autom\u00e1ticamente dentro de 3 a 5 minutos."},
     {"MONITOR_USER_PWD_EXPIRY_TXT", "La contrase\u00f1a del usuario de control vencer\u00e1 pronto y el agente dejar\u00e1 de controlar la base de datos. " +
                                     "Cambie esta contrase\u00f1a inmediatamente."},
     {"MONITOR_USER_PWD_EXPIRED_DAYS_TXT", "Contrase\u00f1a vencida hace {0} d\u00edas"}
    };
}
