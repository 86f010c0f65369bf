/*
 * Supplies French text for a LogMiner and transaction Flashback screen set as a
 * ListResourceBundle, in which one static table maps string keys to labels, tips, error messages
 * and message patterns. getContents hands that table to the ListResourceBundle machinery, which
 * builds its key lookup from it the first time a key is requested, so the table is the only state.
 * Callers need no call order. Because the class name carries the _fr suffix,
 * ResourceBundle.getBundle can choose it for French locales. A key missing here is looked up in a
 * parent bundle for the same base name when one exists.
 */
package oracle.sysman.db.rsc.lm;

import java.util.ListResourceBundle;

/**
 * Accented letters are written as Unicode escapes (a backslash, the letter u and four hex digits),
 * which the compiler turns into characters before parsing, so the stored strings hold the real
 * letters whatever encoding the source is read with. Some values carry boundary spaces or line
 * breaks that belong to the returned text: LM_INTRO1, RESULTS_INTRO and TOTAL_TIME end with a
 * space, EARLY_START ends with "en ", CLICK_RESTORE_LOGS starts with a space and NO_REMINE ends
 * with two newlines. Trimming them changes any text built by joining these values.
 */
public class LogMinerMsg_fr extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first needs its lookup and copies each pair into an
   * internal map. A null key or value in any pair makes that loading throw NullPointerException,
   * and a non-String key fails its cast. When a key appears twice, the later pair replaces the
   * earlier one in the map. FLASHBACK is listed twice with identical text, so the lookup result is
   * the same either way.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself on every call. A key that is neither in this table
    // nor in any parent bundle makes getString throw MissingResourceException, and matching is
    // exact and case-sensitive, so "LM_EARLIEST_SCN" is found but "lm_earliest_scn" is not.
    return contents;
  }

  /**
   * Each inner array is one {key, value} pair of Strings. Values containing {0}, {1} or {2} are
   * MessageFormat patterns, where a single quote opens a quoted section, so their apostrophes are
   * doubled. Formatting "L''heure la plus ancienne disponible sur le disque est {0}" with the
   * argument "10:15" yields "L'heure la plus ancienne disponible sur le disque est 10:15", while a
   * lone quote would drop the apostrophe and leave {0} unreplaced. Values without placeholders
   * keep single apostrophes. The letters in U_FORMAT, I_FORMAT, D_FORMAT and O_FORMAT match the
   * initials given in IUDO_TITLE, and the FORMAT1 abbreviations match IUDO_TITLE1.
   */
  static final Object[][] contents =
  {
    { "FLASHBACK", "Faire un Flashback de la transaction" },
    { "LOGMINER", "LogMiner" },
    { "LM_QUERY_RANGE", "P\u00e9riode d'interrogation" },
    { "LM_QUERY", "Filtre d'interrogation" },
    { "LM_RESULTS", "R\u00e9sultats de la transaction" },
    { "LM_TXN_DETAILS", "D\u00e9tails de la transaction" },
    { "LM_INTRO1", "Vous pouvez visualiser n'importe quelle p\u00e9riode des journaux archiv\u00e9s sur disque. " +
      "Sp\u00e9cifiez des filtres d'interrogation suppl\u00e9mentaires (ou r\u00e9duisez la p\u00e9riode) pour affiner davantage les r\u00e9sultats. " },

    { "LM_EARLIEST_DATE", "L''heure la plus ancienne disponible sur le disque est {0}" },
    { "LM_EARLIEST_SCN", "Le plus ancien SCN disponible sur le disque est {0}" },
    { "BAD_START_DATE_ERR", "La date de d\u00e9but doit \u00eatre ant\u00e9rieure \u00e0 la date de fin." },
    { "BAD_START_DATE_ERR2", "La date de d\u00e9but doit \u00eatre post\u00e9rieure \u00e0 l'heure de d\u00e9but la plus ancienne." },

    { "VALIDATION_ERROR", "Erreur de validation" },
    { "PROCESSING_HDR", "Traitement : Transactions Data Mining" },
    { "PROCESSING_INFO", "Enterprise Manager effectue un Data Mining sur les transactions de la p\u00e9riode indiqu\u00e9e " +
    "\u00e0 l'aide du filtre d'interrogation suivant :" },
    { "PROCESSING_INFO1", "Enterprise Manager effectue un Data Mining sur les transactions de la p\u00e9riode indiqu\u00e9e." },
    { "PROCESSING_CANCEL", "Cliquez sur le bouton Annuler pour annuler le traitement ou sur le bouton " +
    "Arr\u00eater pour mettre fin au Data Mining et afficher les r\u00e9sultats en cours." },
    { "BAD_START_SCN_ERR", "Le SCN de d\u00e9but doit \u00eatre ant\u00e9rieur au SCN de fin." },
    { "BAD_START_SCN_ERR2", "Le SCN de d\u00e9but doit \u00eatre post\u00e9rieur au SCN de d\u00e9but le plus ancien." },
    { "OVERVIEW_LMH1", "{0} vous permet d''effectuer les op\u00e9rations suivantes :" },
    { "OVERVIEW_LM_1", "Parcourir les transactions par p\u00e9riode ou plage de num\u00e9ros SCN" },
    { "OVERVIEW_LM_2", "Effectuer l'interrogation la plus rapide par nom de table" },
 	{ "OVERVIEW_LM_3", "Visualiser les r\u00e9sultats par enregistrement ou r\u00e9capitulatif de transaction" },
	{ "OVERVIEW_LMH2", "LogMiner est enti\u00e8rement int\u00e9gr\u00e9 au Flashback de la transaction pour effectuer les op\u00e9rations suivantes :" },
    { "OVERVIEW_LM_4", "Afficher les transactions d\u00e9pendantes" },
    { "OVERVIEW_LM_5", "Annuler une transaction et les transactions d\u00e9pendantes" },
    { "HIDE_ADV", "Interrogation avanc\u00e9e" },

    /* Error Messages */
    { "REQUIRES_ARCHIVELOG_MODE", "Le mode ARCHIVELOG doit \u00eatre activ\u00e9" },
    { "REQUIRES_MIN_SUPPLOG", "Vous devez activer au moins la journalisation suppl\u00e9mentaire minimale pour " +
      "la base de donn\u00e9es." },
    { "INSUFFICIENT_PRIVS", "Les privil\u00e8ges obligatoires sont plus nombreux que ceux dont vous disposez actuellement." },
    { "CONN_RESTORED", "La connexion \u00e0 la base de donn\u00e9es a \u00e9t\u00e9 perdue de fa\u00e7on inattendue. R\u00e9essayez." },
    { "WRONG_DBVER", "Seules les bases de donn\u00e9es 11gR1 ou sup\u00e9rieures sont prises en charge." },
    { "DB_NOT_OPEN", "La base de donn\u00e9es doit \u00eatre ouverte" },
    { "INFORMATION", "Informations" },
    { "ERROR", "Erreur" },
    { "INTERNAL_ERROR", "Erreur interne. Pour plus de d\u00e9tails, consultez le fichier emoms.log." },
    { "NO_START_TIME", "Heure de d\u00e9but la plus ancienne : N/A" },
    { "VALUE_REQUIRED", "Valeur obligatoire" },
    { "INV_CAL_VAL", "Valeur de date non valide" },
    { "TIME_REM_SECS", "Temps restant approximatif (s)" },
    { "TIME_REM_MINS", "Temps restant approximatif (mn)" },


    { "ADDITIONAL_INFO", "Vous pouvez indiquer des colonnes suppl\u00e9mentaires \u00e0 l'aide d'une clause WHERE (exemple : " +
      "where MACHINE_NAME = 'myhost' AND DBMS_LOGMNR.MINE_VALUE(REDO_VALUE, 'SCOTT.DEPT.LOC') = 'BOSTON'). " +
      "Cliquez sur l'ic\u00f4ne d'informations pour conna\u00eetre les noms de colonne." },
    { "ADDITIONAL_LM_COLS", "Colonnes LogMiner suppl\u00e9mentaires" },
    { "WRAP_BEG", "Retour automatique au d\u00e9but" },
    { "WRAP_END", "Retour automatique \u00e0 la fin" },
    { "TIME_RANGE", "P\u00e9riode" },
    { "SCN_RANGE", "Plage de num\u00e9ros SCN" },
    { "VIEW_LOGS", "Visualiser les journaux archiv\u00e9s" },
    { "START_TIME", "Heure de d\u00e9but" },
    { "END_TIME", "Heure de fin" },
    { "COMMIT_TIME", "Heure de validation (commit)" },
    { "AM_LABEL", "AM" },
    { "PM_LABEL", "PM" },
    { "DDL", "DDL" },

    { "START_SCN", "Num\u00e9ro SCN de d\u00e9but" },
    { "END_SCN", "Num\u00e9ro SCN de fin" },
    { "COMMIT_SCN", "SCN de validation (commit)" },
    { "SCHEMA", "Sch\u00e9ma" },
    { "SCHEMA_TIP", "Exemple : Scott" },
    { "CLICK_TO_SELECT", "Cliquez ici pour s\u00e9lectionner" },
    { "OPERATION", "Op\u00e9ration" },
    { "OPERATION_TIP", "Exemples : INSERT, UPDATE, DDL" },
    { "TABLE", "Table" },
    { "TABLE_TIP", "Exemples : Scott.Emp, Scott.%" },
    { "USER", "Utilisateur de base de donn\u00e9es" },
    { "USER_TIP", "Exemple : System" },
    { "USER_TIP2", "Ce param\u00e8tre permet d'interroger toutes les transactions effectu\u00e9es par cet " +
                   "utilisateur" },
    { "CANCEL", "Annuler" },
    { "CONTINUE", "Continuer" },
    { "STOP", "Arr\u00eater" },
    { "BACK", "Pr\u00e9c\u00e9dent" },
    { "OK", "OK" },
    { "TRANS_FOUND", "Transactions trouv\u00e9es" },
    { "BROWSE_TRANSACTIONS", "Visualiser et g\u00e9rer les transactions" },
    { "NO_TRANSACTIONS", "Aucune transaction n'a \u00e9t\u00e9 trouv\u00e9e" },
    { "SHOW_DETAILS", "Afficher les d\u00e9tails" },
    { "FLASHBACK", "Faire un Flashback de la transaction" },
    { "OWNER", "Sch\u00e9ma" },
    { "REDO_SQL", "Infos de journalisation SQL" },
    { "SCN", "SCN" },
    { "TRANSACTION_ID", "ID de transaction" },
    { "COMMIT_TIMESTAMP", "Horodatage de validation (commit)" },
    { "TOTAL_RECORDS", "Enregistrements" },
    { "TRANSACTION_SUMMARY", "R\u00e9capitulatif de transaction" },
    { "BAD_SCN_ERR", "SCN non valide" },
    { "DELETE", "supprimer" },
    { "UPDATE", "mettre \u00e0 jour" },
    { "INSERT", "ins\u00e9rer" },
    { "DELETES", "suppressions" },
    { "UPDATES", "mises \u00e0 jour" },
    { "INSERTS", "insertions" },
    { "SESSION_INFO", "Infos sur la session" },
    { "PREVIOUS", "Transaction pr\u00e9c\u00e9dente" },
    { "NEXT", "Transaction suivante" },
    { "WHERE_CLAUSE", "Clause WHERE" },
    { "LAST_TIMESTAMP", "Le dernier horodatage ayant fait l''objet du Data Mining est {0}. " +
                        "Cliquez sur Continuer le Data Mining pour lancer une nouvelle session " +
                        "\u00e0 partir de cet horodatage." },
    { "CONTINUE_MINING", "Continuer le Data Mining" },
	{ "FB_RESULTS_INTRO", "S\u00e9lectionnez la transaction pour laquelle faire un Flashback et cliquez sur le " + 
	  "bouton Faire un Flashback de la transaction." },
    { "RESULTS_INTRO", "Les r\u00e9sultats ont renvoy\u00e9 {0} contenant {1} enregistrements dans {2}. " },
    { "MANY_RESULTS_INTRO", "Vous pouvez \u00e9galement affiner les r\u00e9sultats en cliquant sur " +
    "le bouton Pr\u00e9c\u00e9dent ; r\u00e9duisez la p\u00e9riode ou indiquez d'autres filtres d'interrogation. " },
    { "TRANSACTION", "transaction" },
    { "TRANSACTIONS", "transactions" },
    { "NO_RESULTS", "Aucune transaction correspondant au filtre d'interrogation n'a \u00e9t\u00e9 trouv\u00e9e. " + 
    "Cliquez sur le bouton Pr\u00e9c\u00e9dent pour ajuster le filtre d'interrogation ou augmenter la p\u00e9riode." },
    { "CONFIRM_FB_TXN", "Confirmation : Faire un Flashback de la transaction" },
    { "CONFIRM_FB_TXN1", "Voulez-vous faire un Flashback de la transaction {0} ?" },
    { "CONFIRM_FB_TXN2", "Il peut falloir plusieurs minutes pour que le processus de Flashback de la transaction d\u00e9termine s'il existe " + 
                    "des transactions d\u00e9pendantes. Une fois ce processus termin\u00e9, vous pourrez v\u00e9rifier les r\u00e9sultats pour d\u00e9cider " + 
                    "d'abandonner ou de valider l'op\u00e9ration de Flashback." },
    { "REFRESH_CURR", "R\u00e9g\u00e9n\u00e9rer les horodatages/SCN" },
    { "OS_USER", "Utilisateur OS" },
    { "MACHINE_NAME", "Nom de l'ordinateur" },
    { "SCHEMA_TABLE_FORMAT", "Le format doit \u00eatre sch\u00e9ma.table ou sch\u00e9ma.%. " +
                             "Vous pouvez \u00e9galement cliquer sur la torche pour s\u00e9lectionner la table." },

    { "TRANSACTIONS_COL", "Transactions" },
    { "RECORDS_COL", "Enregistrements" },
    { "NO_USERS", "Aucun utilisateur trouv\u00e9" },
    { "REMINE_TXN", "Afficher tous les enregistrements de la transaction" },
    { "MORE_RECORDS", "Pour am\u00e9liorer les performances, seuls les 100 premiers enregistrements apparaissent. Cliquez sur Afficher tous les " +
                      "enregistrements de la transaction pour visualiser toute la transaction." },
    { "BROWSE_USER_TXNS", "Visualiser toutes les transactions" },
    { "BROWSE_DDL", "Visualiser le code DDL uniquement" },

    { "OVERVIEW", "Aper\u00e7u" },
    { "SUMMARY", "R\u00e9capitulatif" },

    { "CANCEL_IN_PROG", "Une op\u00e9ration d'annulation ou d'arr\u00eat est encore en cours. R\u00e9essayez." },
    { "MORE_TXN_RECORDS", "La transaction peut contenir d'autres enregistrements qui ne correspondent pas au filtre d'interrogation. " +
                          "Cliquez sur Afficher tous les enregistrements de la transaction pour visualiser la transaction compl\u00e8te." },

    {"TOTAL_REDO", "Quantit\u00e9 totale d'infos de journalisation" },
    {"REDO_PROCESSED", "Infos de journalisation trait\u00e9es" },
    {"MB", "(Mo)" },
    {"GB", "(Go)" },
    {"KB", "(ko)" },
    {"MINUTES", "minutes" },
    {"SECONDS", "secondes" },

    { "TOTAL_TIME", "Temps de traitement total : {0}. " },
	{ "NO_REMINE", "Vous devez v\u00e9rifier tous les d\u00e9tails de la transaction avant de l'annuler. " + 
		           "S\u00e9lectionnez la transaction et cliquez sur Afficher les d\u00e9tails. Ensuite, cliquez sur " + 
				   "Afficher tous les enregistrements de la transaction pour tout afficher, y compris les enregistrements qui ne correspondent pas " + 
				   "au filtre d'interrogation.\n\n" },
    { "EARLY_START", "Acc\u00e9dez \u00e0 des heures de d\u00e9but plus anciennes en " }, 
    { "RESTORE_LOGS", "restaurant les journaux archiv\u00e9s" },
    { "CLICK_RESTORE_LOGS", " ou vous pouvez restaurer les journaux archiv\u00e9s \u00e0 l'aide du lien ci-dessous." },
    { "NEEDS_REDO_LOG", "LogMiner a besoin d'au moins un fichier journal d'archivage disponible. Vous pouvez changer de " + 
    					"fichier journal ou restaurer les journaux archiv\u00e9s." },
    { "SWITCH_LOG", "Changer de journal" },
    { "LOGMINER_RESULTS", "R\u00e9sultats LogMiner" },
    { "BAD_START_DATE_ERR3", "La date de fin ne peut pas \u00eatre post\u00e9rieure \u00e0 l'heure en cours. Cliquez sur le bouton " +
      "R\u00e9g\u00e9n\u00e9rer pour la r\u00e9initialiser sur l'heure en cours." },
    { "DONE", "Termin\u00e9" },
    { "SEARCH_SQL_REDO", "Effectuer une recherche dans les infos de journalisation SQL" },
    { "MATCHING_TRANS", "Transactions correspondantes" },
    { "MATCHING_RECS", "Enregistrements de journalisation correspondants" },
    { "TOTAL_TIME1", "Temps total" },
    { "SUMM_TIP2", "Les r\u00e9sultats affichent les transactions qui contiennent des enregistrements de journalisation correspondant au filtre " +
    "d'interrogation. Les transactions peuvent contenir d'autres enregistrements de journalisation. " +
    "Cliquez sur un ID pour visualiser tous les enregistrements de journalisation de la transaction correspondante. " +
    "Vous pouvez filtrer davantage les r\u00e9sultats en effectuant des recherches dans les infos de journalisation SQL. " },
    { "GO", "Ex\u00e9cuter" },
    { "SEARCH_SQL", "Effectuer une recherche dans les infos de journalisation SQL" },

    { "VIEW_BY", "Visualiser par" },
    { "TRANS_SUMM", "R\u00e9capitulatif de transaction" },
    { "REDO_RECORD", "Enregistrement de journalisation" },
    { "USER_SUMM", "R\u00e9capitulatif des utilisateurs" },

    { "UNKNOWN", "Inconnu" },
    { "NOT_AVAILABLE", "Non disponible" },
    { "NOT_APPLICABLE", "N/A" },

    { "MANAGE", "G\u00e9rer" },
    { "SELECT", "S\u00e9lectionner" },

    { "MAX_RECORDS", "Le nombre maximal d'enregistrements de journalisation correspondants a \u00e9t\u00e9 atteint. " +
    "Vous pouvez continuer le Data Mining \u00e0 partir de l'horodatage du dernier enregistrement, ou revenir et modifier le filtre d'interrogation " +
    "pour renvoyer moins d'enregistrements. " },
    { "SUMMARY_TIP", "Le r\u00e9capitulatif de la transaction affiche les premi\u00e8res tables modifi\u00e9es par la transaction, avec le nombre " +
    "d'instructions INSERT, DELETE et UPDATE correspondant au filtre d'interrogation." },

    { "IUDO_TITLE", "Mises \u00e0 jour (m), insertions (i), suppressions (s), autres (a)" },
    { "IUDO_TITLE1", "Mises \u00e0 jour (m\u00e0j), insertions (ins), suppressions (sup), autres (aut)" },
    { "U_FORMAT", "m" },
    { "I_FORMAT", "i" },
    { "D_FORMAT", "s" },
    { "O_FORMAT", "a" },
    { "U_FORMAT1", "m\u00e0j" },
    { "I_FORMAT1", "ins" },
    { "D_FORMAT1", "sup" },
    { "O_FORMAT1", "aut" },
    { "INTERNAL", "<INTERNAL>" },
    { "USER_STOPPED", "Traitement arr\u00eat\u00e9 par l'utilisateur" },
    { "REDO_RECORDS", "Enregistrements de journalisation" },
    { "CHANGE_RECORDS", "Enregistrements de modification" }
  };
}
