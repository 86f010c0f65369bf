/*
 * Spanish texts for the same Database Vault view screens, chosen by ResourceBundle.getBundle
 * through the _es suffix for Spanish locales. Screen code asks for a text by key, and
 * ListResourceBundle answers from the pairs in contents.
 */
package oracle.sysman.db.rsc.sec.dv;

import java.util.ListResourceBundle;

/**
 * A key not found here falls through to the parent bundle for the wider locale, and a key missing
 * from the whole chain makes getString throw MissingResourceException.
 */
public class DVAdminMsg_es extends ListResourceBundle
{
   /**
    * Returns the shared static table rather than building a new one, and ListResourceBundle reads
    * it once, when the first key is looked up.
    */
   public Object[][] getContents()
   {
     return contents;
   }

   /**
    * Each row pairs a case-sensitive key with its Spanish text, and the keys line up with the
    * German, French, Italian and Japanese bundles in the same order. The two pieces of the realm
    * description join at compile time, and the space ending "acceso " keeps "acceso" and "no"
    * apart.
    */
   static final Object[][] contents =
   {
     {"DV_VIEW_REALM_HEADER", "Ver Dominio"},
    {"DV_VIEW_REALM_INS_TXT", "El dominio act\u00FAa como un envoltorio de los objetos de base de datos, lo que los protege frente a un acceso "+
                              "no autorizado. S\u00F3lo los usuarios autorizados del dominio podr\u00E1n acceder a estos objetos."},
    {"DV_VIEW_GENERAL_HEADER", "General"},
    {"DV_VIEW_NAME_TXT", "Nombre"},
    {"DV_VIEW_TYPE_TXT", "Tipo"},
    {"DV_VIEW_OWNER_TXT", "Propietario"},
    {"DV_VIEW_DESC_TXT", "Descripci\u00F3n"},
    {"DV_VIEW_STATUS_TXT", "Estado"},
    {"DV_VIEW_AUDIT_OPTION_TXT", "Opci\u00F3n de Auditor\u00EDa"},
    {"DV_VIEW_USER_TXT", "Usuario"},
    {"DV_VIEW_RULE_SET_TXT", "Juego de Reglas"},
    {"DV_VIEW_REALM_SEC_OBJ_TXT", "Objetos Asegurados por Dominio"},
    {"DV_VIEW_REALM_SEC_OBJ_INS_TXT", "Muestra los objetos que est\u00E1n protegidos por el dominio."},
    {"DV_VIEW_REALM_AUTH_USR_TXT", "Usuarios Autorizados del Dominio"},
    {"DV_VIEW_REALM_AUTH_USR_INS_TXT", "Muestra los usuarios que est\u00E1n autorizados a acceder a los objetos protegidos del dominio."},
    {"DV_VIEW_REALM_AUTH_OPT_TXT", "Opci\u00F3n de Autorizaci\u00F3n"},
    {"DV_VIEW_COMMAND_HEADER", "Ver Regla de Comando"},
    {"DV_VIEW_COMMAND_INS_TXT", "El comando s\u00F3lo se puede ejecutar sobre el objeto aplicable si el juego de reglas se eval\u00FAa correctamente."},
    {"DV_VIEW_APPLICABLE_OBJ_OWNER_TXT", "Propietario de Objeto Aplicable"},
    {"DV_VIEW_APPLICABLE_OBJ_NAME_TXT", "Nombre de Objeto Aplicable"},
    {"DV_VIEW_APPLICABLE_RULE_SET_TXT", "Juego de Reglas Aplicable"},
    {"DV_VIEW_SECURE_APPLICATION_ROLE_HEADER", "Ver Rol de Aplicaci\u00F3n Segura"},
    {"DV_RULESET_HEADER", "Ver Juego de Reglas"},
    {"DV_RULESET_RULES_HEADER", "Reglas"},
    {"DV_RULESET_RULES_EXP", "Expresi\u00F3n de Regla"},
    {"DV_VIEW_RULESET_INS_TXT", "El juego de reglas act\u00FAa como una recopilaci\u00F3n de reglas."}
   };
}
