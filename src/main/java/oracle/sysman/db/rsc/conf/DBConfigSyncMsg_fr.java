/*
 * Supplies the French text for the database monitoring-password pages as a ListResourceBundle.
 * getContents passes the static contents table to the base class, which builds a key-to-text map
 * from it on the first lookup. ResourceBundle.getBundle selects this class for French locales
 * through the _fr suffix on its name. Keys absent here fall back to the parent bundle. The 44
 * pairs use the same keys, in the same order, as the Spanish bundle, so each id on the password
 * form, in its error messages and in the multi-target change progress and result pages resolves in
 * either language.
 */
package oracle.sysman.db.rsc.conf;

import java.util.ListResourceBundle;

/**
 * French messages for the database configuration synchronization pages,
 * keyed by message id.
 */
public class DBConfigSyncMsg_fr extends ListResourceBundle
{
  /**
   * get localized messages
   * 
   * @return key-value pairs
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the shared static array rather than a fresh copy. ListResourceBundle consults it
    // once, when it first needs its lookup map, so changes to the array after that moment are not
    // seen by getString. Building that map fails with NullPointerException if any row has a null
    // key or value. A duplicated key would keep only its later value.
    return contents;
  }

  /**
   * Rows are {key, text} pairs. Keys must match the Spanish table exactly, and only the text is
   * French. In a Java string literal \' is just an apostrophe, so "d\'un" and "d'un" are the same
   * text. UNABLE_TO_SAVE_TGT_MSG differs because it holds a {0} in java.text.MessageFormat syntax,
   * where a single quote opens a literal section. It is therefore written d'' and formats with
   * argument X as " : Impossible d'enregister la cible vers X". With one quote instead, the rest
   * of the text, {0} included, would print literally. TGTS_MISSING_MON_PWD has no apostrophe, so
   * its {0} needs no doubling. SYNC_BUTTON_INSTR contains two newlines.
   * REPOSITORY_CONNECTION_FAILURE ends in " : " for the text joined after it.
   */
  static final Object[][] contents =
  {
    {
      "CHANGE_DBSNMP_PWD", "Changer le mot de passe dbsnmp"
    },
    {
      "SYNC_DRILLDOWN_EDIT_INSTR", "Entrez le nom et le mot de passe d\'un utilisateur dot\u00E9 des droits d\'acc\u00E8s suffisants pour modifier le mot de passe dbsnmp sur cette base de donn\u00E9es. Entrez le nouveau mot de passe dbsnmp et le mot de passe de confirmation.  Cliquez sur OK pour d\u00E9finir le nouveau mot de passe dbsnmp dans la base de donn\u00E9es, afin que l\'agent l\'utilise comme nouveau mot de passe de surveillance. Une fois cette op\u00E9ration r\u00E9ussie, l\'utilisateur dbsnmp sera d\u00E9verrouill\u00E9."
    },
    {
      "SYNC_DRILLDOWN_ADD_INSTR", "Entrez le nom et le mot de passe d\'un utilisateur dot\u00E9 des droits d\'acc\u00E8s suffisants pour modifier le mot de passe dbsnmp sur cette base de donn\u00E9es. Entrez le nouveau mot de passe dbsnmp et le mot de passe de confirmation.  Cliquez sur OK pour d\u00E9finir le nouveau mot de passe dbsnmp dans la base de donn\u00E9es. Une fois cette op\u00E9ration r\u00E9ussie, l\'utilisateur dbsnmp sera d\u00E9verrouill\u00E9."
    },
    {
      "SYNC_BUTTON_INSTR", "Le message d\'erreur affich\u00E9 ci-dessus indique que l\'agent ne peut pas surveiller cette base de donn\u00E9es car il ne peut pas se connecter. Pour rem\u00E9dier \u00E0 ce probl\u00E8me, le mot de passe de surveillance doit correspondre au mot de passe de base de donn\u00E9es correspondant pour dbsnmp.\n\nPour changer le mot de passe de base de donn\u00E9es et le mot de passe de surveillance dbsnmp, cliquez sur le bouton Changer le mot de passe dbsnmp. Cette op\u00E9ration d\u00E9verrouillera \u00E9galement l\'utilisateur dbsnmp."
    },
    {
      "USER_NAME", "Nom utilisateur"
    },
    {
      "USER_PASSWD", "Mot de passe"
    },
    {
      "NEW_DBSNMP_PASSWD", "Nouveau mot de passe dbsnmp"
    },
    {
      "CONFIRM_DBSNMP_PASSWD", "Confirmer le nouveau mot de passe dbsnmp"
    },
    {
      "SYNC_SUCCESS_EDIT", "Modification du mot de passe dbsnmp r\u00E9ussie pour la base de donn\u00E9es et pour l\'agent. Ce nouveau mot de passe a aussi \u00E9t\u00E9 d\u00E9fini ci-dessous comme mot de passe de surveillance. L\'utilisateur dbsnmp est d\u00E9verrouill\u00E9 dans la base de donn\u00E9es. Vous pouvez maintenant effectuer toute configuration suppl\u00E9mentaire. Sinon, cliquez sur Annuler pour quitter l\'assistant."
    },
    {
      "SYNC_SUCCESS_ADD", "Modification du mot de passe dbsnmp r\u00E9ussie dans la base de donn\u00E9es. Ce nouveau mot de passe a aussi \u00E9t\u00E9 d\u00E9fini ci-dessous comme mot de passe de surveillance. L\'utilisateur dbsnmp est d\u00E9verrouill\u00E9 dans la base de donn\u00E9es. Vous pouvez maintenant poursuivre la configuration de cette cible. Sinon, cliquez sur Annuler pour quitter l\'assistant."
    },
    {
      "CONFIRMATION_ERROR", "Le mot de passe de confirmation ne correspond pas"
    },
    {
      "USERNAME_SPECIFIED", "Indiquez un nom utilisateur"
    },
    {
      "PWD_SPECIFIED", "Indiquez un mot de passe"
    },
    {
      "CONNECTION_FAILURE", "Echec de la connexion"
    },
    {
      "FAILED_CONNECTION_MSG", "Connexion impossible avec les informations d\'identification et de connexion indiqu\u00E9es"
    },
    {
      "UNABLE_TO_SAVE_TGT_MSG", " : Impossible d\'\'enregister la cible vers {0}"
    },
    {
      "PARTIALLY_CONFIG_TGTS", "Cibles partiellement configur\u00E9es"
    },
    {
      "TGTS_MISSING_MON_PWD", "Le mot de passe de surveillance est manquant pour {0} cibles s\u00E9lectionn\u00E9es."
    },
    {
      "REPOSITORY", "r\u00E9f\u00E9rentiel"
    },
    {
      "EMD", "emd"
    },
    {
      "PARTIAL_CONFIG_LEGEND", "Les cibles accompagn\u00E9es de cette ic\u00F4ne de configuration ne sont que partiellement configur\u00E9es. Pour ajouter l\'une de ces cibles, cliquez sur cette ic\u00F4ne dans la colonne de configuration et terminez la configuration."
    },
    
    {
      "CHNG_MONITORING_PWDS", "Modifier les mots de passe de surveillance"
    },
    {
      "CHNG_MONITORING_PWD_TITLE", "Modifier les mots de passe de surveillance"
    },
    {
      "CHNG_MONITORING_PWD_CRUMB", "Modifier les mots de passe de surveillance"
    },
    {
      "DBSNMP_PWD", "Mot de passe DBSNMP"
    },
    {
      "CHNG_MONITORING_PWD_DESC", "Indiquez le mot de passe \u00E0 utiliser pour l\'utilisateur DBSNMP pour les bases de donn\u00E9es indiqu\u00E9es ci-dessous. Le mot de passe sera modifi\u00E9 dans la base de donn\u00E9es et dans l\'agent la surveillant. Si l\'utilisateur DBSNMP est actuellement verrouill\u00E9, il sera d\u00E9verrouill\u00E9. L\'agent Oracle utilisera ce mot de passe pour surveiller ces bases de donn\u00E9es."
    },
    {
      "CHNG_MONITORING_PWD_DB_LIST", "Le mot de passe DBSNMP sera modifi\u00E9 pour les bases de donn\u00E9es suivantes, ainsi que pour les agents les surveillant."
    },
    {
      "CHNG_MONITORING_DB_STATUS", "Statut de base de donn\u00E9es"
    },
    {
      "CHNG_MONITORING_SUCCESS", "La modification du mot de passe DBSNMP pour la base de donn\u00E9es indiqu\u00E9e est termin\u00E9e. Reportez-vous aux r\u00E9sultats d\u00E9taill\u00E9s de la table ci-dessous."
    },
    {
      "CHNG_MONITORING_PROGRESS", "Le mot de passe DBSNMP est en cours de modification pour les cibles s\u00E9lectionn\u00E9es, ainsi que pour les agents qui les surveillent."
    },
    {
      "CHNG_MONITORING_SUCCEEDED_ALL", "Le mot de passe utilisateur DBSNMP a \u00E9t\u00E9 modifi\u00E9 pour les bases de donn\u00E9es cible ci-dessous, ainsi que pour les agents qui les surveillent."
    },
    {
      "CHNG_MONITORING_FAILED_ALL", "Echec du processus de modification du mot de passe DBSNMP pour toutes les cibles. Pour plus de d\u00E9tails sur des cibles sp\u00E9cifiques, reportez-vous \u00E0 la table ci-dessous."
    },
    {
      "CHNG_MONITORING_CANCELLED", "Le processus de modification du mot de passe DBSNMP a \u00E9t\u00E9 annul\u00E9. Pour plus de d\u00E9tails sur des cibles sp\u00E9cifiques, reportez-vous \u00E0 la table ci-dessous."
    },
    {
      "CHNG_MONITORING_FAILED_SOME", "Le mot de passe DBSNMP n\'a pas \u00E9t\u00E9 modifi\u00E9 sur certaines cibles. Pour plus de d\u00E9tails sur des cibles sp\u00E9cifiques, reportez-vous \u00E0 la table ci-dessous."
    },
    {
      "CHNG_MONITORING_SUCCEEDED_ONE", "Le mot de passe DBSNMP a \u00E9t\u00E9 modifi\u00E9, \u00E0 la fois pour la base de donn\u00E9es et pour l\'agent."
    },
    {
      "CHNG_MONITORING_FAILED_ONE", "Echec de la modification du mot de passe DBSNMP"
    },
    {
      "CHNG_MONITORING_CANCEL_ERR_HDR", "Traitement annul\u00E9 avec des erreurs"
    },
    {
      "CHNG_MONITORING_CANCEL_HDR", "Traitement annul\u00E9"
    },
    {
      "CHNG_MONITORING_COMPLETE_ERR_HDR", "Traitement termin\u00E9 avec des erreurs"
    },
    {
      "CHNG_MONITORING_PROCESS_NOT_RUN", "Le processus de modification du mot de passe DBSNMP n\'a pas encore \u00E9t\u00E9 ex\u00E9cut\u00E9 pour cette cible."
    },
    {
      "CHNG_MONITORING_PROCESSING", "Traitement des modifications du mot de passe DBSNMP."
    },
    {
      "CHNG_MONITORING_PROCESSING_EXPL", "Le mot de passe DBSNMP est en cours de modification pour les cibles s\u00E9lectionn\u00E9es, ainsi que pour les agents qui les surveillent."
    },
    {
      "CHNG_MONITORING_CANCEL_INSTR", "Cliquez sur le bouton Annuler pour abandonner le traitement sur toutes les cibles o\u00F9 les modifications du mot de passe DBSNMP demand\u00E9es n\'ont pas encore commenc\u00E9."
    },
    {
      "REPOSITORY_CONNECTION_FAILURE", "Impossible de se connecter \u00E0 la base de donn\u00E9es de r\u00E9f\u00E9rentiel : "
    },
  }	;
}
