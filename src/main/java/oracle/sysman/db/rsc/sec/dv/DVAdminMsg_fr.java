/*
 * French texts for the Database Vault screens that show realms, command rules, secure application
 * roles and rule sets. ResourceBundle.getBundle chooses this class through its _fr suffix, and
 * ListResourceBundle maps each key in contents to its French label or help sentence.
 */
package oracle.sysman.db.rsc.sec.dv;

import java.util.ListResourceBundle;

/**
 * Lookups of keys not defined here continue in the parent bundle for the broader locale, so this
 * class only has to hold the French texts; a key found nowhere raises MissingResourceException.
 */
public class DVAdminMsg_fr extends ListResourceBundle
{
   /**
    * Called by ListResourceBundle, on the first lookup, to load the key table, and it returns the
    * same static array every time.
    */
   public Object[][] getContents()
   {
     return contents;
   }

   static final Object[][] contents =
   {
     {"DV_VIEW_REALM_HEADER", "Visualiser le domaine"},
    {"DV_VIEW_REALM_INS_TXT", "Le domaine agit comme une enveloppe entourant "+
                              "les objets de base de donn\u00E9es, les prot\u00E9geant contre "+
                              "les acc\u00E8s non autoris\u00E9s. Seuls les utilisateurs autoris\u00E9s du domaine "+
                              "pourront acc\u00E9der aux objets."},
    {"DV_VIEW_GENERAL_HEADER", "G\u00E9n\u00E9ral"},
    {"DV_VIEW_NAME_TXT", "Nom"},
    {"DV_VIEW_TYPE_TXT", "Type"},
    {"DV_VIEW_OWNER_TXT", "Propri\u00E9taire"},
    {"DV_VIEW_DESC_TXT", "Description"},
    {"DV_VIEW_STATUS_TXT", "Statut"},
    {"DV_VIEW_AUDIT_OPTION_TXT", "Option d'audit"},
    {"DV_VIEW_USER_TXT", "Utilisateur"},
    {"DV_VIEW_RULE_SET_TXT", "Ensemble de r\u00E8gles"},
    {"DV_VIEW_REALM_SEC_OBJ_TXT", "Objets s\u00E9curis\u00E9s par le domaine"},
    {"DV_VIEW_REALM_SEC_OBJ_INS_TXT", "R\u00E9pertorie les objets prot\u00E9g\u00E9s par le domaine."},
    {"DV_VIEW_REALM_AUTH_USR_TXT", "Utilisateurs autoris\u00E9s du domaine"},
    {"DV_VIEW_REALM_AUTH_USR_INS_TXT", "R\u00E9pertorie les utilisateurs autoris\u00E9s \u00E0 acc\u00E9der aux objets s\u00E9curis\u00E9s du domaine."},
    {"DV_VIEW_REALM_AUTH_OPT_TXT", "Option d'autorisation"},
    {"DV_VIEW_COMMAND_HEADER", "Visualiser la r\u00E8gle applicable aux commandes"},
    {"DV_VIEW_COMMAND_INS_TXT", "La commande ne peut \u00EAtre ex\u00E9cut\u00E9e pour l'objet concern\u00E9 que si l'ensemble de r\u00E8gles est respect\u00E9."},
    {"DV_VIEW_APPLICABLE_OBJ_OWNER_TXT", "Propri\u00E9taire de l'objet concern\u00E9"},
    {"DV_VIEW_APPLICABLE_OBJ_NAME_TXT", "Nom de l'objet concern\u00E9"},
    {"DV_VIEW_APPLICABLE_RULE_SET_TXT", "Ensemble de r\u00E8gles applicable"},
    {"DV_VIEW_SECURE_APPLICATION_ROLE_HEADER", "Visualiser le r\u00F4le d'application s\u00E9curis\u00E9"},
    {"DV_RULESET_HEADER", "Visualiser l'ensemble de r\u00E8gles"},
    {"DV_RULESET_RULES_HEADER", "R\u00E8gles"},
    {"DV_RULESET_RULES_EXP", "Expression de r\u00E8gle"},
    {"DV_VIEW_RULESET_INS_TXT","L'ensemble de r\u00E8gles fait office de collecte de r\u00E8gles."}
   };
}
