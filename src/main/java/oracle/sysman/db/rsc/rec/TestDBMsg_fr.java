/*
 * Supplies French display strings for a database-cloning wizard and its job messages: labels,
 * hints, instructions, validation errors and step results, each found by a fixed string key. The
 * Java ResourceBundle machinery reads the key/value table through getContents and then answers
 * getString lookups from it. Entries with {0}, {1} placeholders are MessageFormat patterns that
 * callers fill in. The other entries are plain text. No state changes after class initialisation,
 * and nothing here needs calls in any set order.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; the superclass builds the
 * key-to-value map and does the lookups. The _fr suffix lets ResourceBundle.getBundle pick this
 * class for a French locale when asked for the base name without the suffix. If a key is absent
 * here, getObject looks in the parent bundle that getBundle chained, if there is one. If no bundle
 * in the chain has the key, it throws MissingResourceException. Keys are compared with String
 * equality, so case and any spaces in a key must match the caller's key exactly.
 */
public class TestDBMsg_fr extends ListResourceBundle
{
	/**
	 * The constructor is public and takes no arguments because ResourceBundle.getBundle creates
	 * bundle classes by reflection through a public no-arg constructor. Making it private, or
	 * giving it parameters, would stop getBundle from loading this class. There is nothing to set
	 * up here, because the table is static and built when the class initialises.
	 */
	public TestDBMsg_fr()
	{
	}
	
	/**
	 * ListResourceBundle calls this method lazily, on the first lookup or key listing, and copies
	 * the pairs into a hash map. Each row must be a two-element array: a String key, then its
	 * value. A null key or value makes that loading step throw NullPointerException. If a key
	 * appeared twice, the later row would replace the earlier one in the map, so the order of rows
	 * only matters for duplicates. ResourceBundle normally caches a loaded bundle, so a cached
	 * instance does not read this table again.
	 */
	public Object[][] getContents()
	{
		// This returns the static table itself, not a copy, so every instance and every caller
		// sees the same arrays. Referring to contents here before its declaration is legal,
		// because a method body runs only after static initialisation has filled the field.
		return contents;
	}
	
	static final Object contents[][] = 
	{
		{
		    "OVERVIEW", "Aper\347u"
		}
		, {
		    "OVERVIEW_1", "Cr\351e une base de donn\351es clon\351e \340 partir du SCN ou du point dans le temps indiqu\351"
		}
		, {
		    "OVERVIEW_2", "Cr\351e une base de donn\351es clon\351e \340 partir du SCN ou du point dans le temps indiqu\351 en utilisant les sauvegardes existantes sans qu'il soit n\351cessaire de cr\351er des sauvegardes et, par cons\351quent, sans g\351n\351rer de surcharge pour la base de donn\351es source"
		}
		, {
		    "OVERVIEW_3", "Valide les sauvegardes avant l'op\351ration de clonage"
		}
		, {
		    "OVERVIEW_4", "Transf\350re les fichiers de journalisation archiv\351s requis vers l'h\364te de destination"
		}
		, {
		    "OVERVIEW_5", "R\351cup\350re la base de donn\351es clon\351e et l'ouvre"
		}
		, {
		    "SOURCE_DB", "Base de donn\351es source"
		}
		, {
		    "SOURCE_HOST", "H\364te source"
		}
		, {
		    "PITR", "Point dans le temps"
		}
		, {
		    "PITR_TIP", "Point dans le temps sp\351cifique jusqu'auquel la base de donn\351es clon\351e refl\350tera la base de donn\351es source"
		}
		, {
		    "PITR_INSTR", "Vous pouvez configurer la base de donn\351es clone pour qu'elle refl\350te la base de donn\351es source \340 un SCN ou \340 un point dans le temps sp\351cifique. Indiquez ci-dessous un SCN ou une heure, ce qui permettra d'identifier les sauvegardes n\351cessaires \340 la cr\351ation de la base de donn\351es clone. Si la sauvegarde existante ne dispose pas de tous les journaux d'archivage n\351cessaires, Enterprise Manager les transf\350rera de l'h\364te source vers l'h\364te de destination lors de l'op\351ration de clonage."
		}
		, {
		    "PITR_INSTR_NON_ARCH", "Vous pouvez configurer la base de donn\351es clone pour qu'elle refl\350te la base de donn\351es source \340 un SCN ou \340 un point dans le temps sp\351cifique. Indiquez ci-dessous un SCN ou une heure, ce qui permettra d'identifier les sauvegardes n\351cessaires \340 la cr\351ation de la base de donn\351es clone."
		}
		, {
		    "LATEST", "Dernier"
		}
		, {
		    "DATE_TIME", "Date et heure"
		}
		, {
		    "SCN", "SCN"
		}
		, {
		    "DATE", "Date"
		}
		, {
		    "HOUR", "Heure"
		}
		, {
		    "MINUTES", "Minutes"
		}
		, {
		    "DEFAULT", "<Valeur par d\351faut>"
		}
		, {
		    "TIME", "Heure"
		}
		, {
		    "DEST_DBNAME", "Base de donn\351es de destination"
		}
		, {
		    "ENCRYPTION", "Cryptage"
		}
		, {
		    "ENCRYPTION_INSTR", "Les sauvegardes de base de donn\351es Oracle peuvent \352tre crypt\351es \340 l'aide du portefeuille (wallet) ou du mot de passe de la base de donn\351es, ou des deux. Si elles sont crypt\351es, indiquez le mode de cryptage et le mot de passe si n\351cessaire."
		}
		, {
		    "DEST_GLOBAL_DBNAME", "Nom global de base de donn\351es"
		}
		, {
		    "DEST_DB_INST_NAME", "Nom de l'instance"
		}
		, {
		    "DEST_DB_UNIQUE_NAME", "Nom de base de donn\351es unique"
		}
		, {
		    "DEST_DB_UNIQUE_NAME_HINT", "Utilis\351 pour d\351finir le param\350tre DB_UNIQUE_NAME de la base de donn\351es clon\351e, qui doit \352tre unique au sein de l'installation Enterprise. Si le param\350tre n'est pas indiqu\351, DB_NAME sera utilis\351 par d\351faut"
		}
		, {
		    "SELECT_DEST", "S\351lectionner une destination"
		}
		, {
		    "BACKUP_TIME_SETTINGS", "D\351tails de sauvegarde"
		}
		, {
		    "DEST_CONFIG_SETTINGS", "Param\350tres de base de donn\351es de destination"
		}
		, {
		    "DEST_STORAGE_OPTIONS", "Emplacements de stockage"
		}
		, {
		    "REC_CATALOG_TIP", "Vous pouvez modifier les param\350tres du catalogue de r\351cup\351ration via le lien Param\350tres du catalogue de r\351cup\351ration "
		}
		, {
		    "SCHEDULE", "Programmer"
		}
		, {
		    "REVIEW", "R\351capitulatif"
		}
		, {
		    "ADVANCED", "Avanc\351"
		}
		, {
		    "REC_CAT_CREDS", "Informations d'identification et de connexion du catalogue de r\351cup\351ration"
		}
		, {
		    "USERNAME", "Nom utilisateur"
		}
		, {
		    "PASSWORD", "Mot de passe"
		}
		, {
		    "CONFIRM_PASSWORD", "Confirmer le mot de passe"
		}
		, {
		    "REC_CAT_CREDS_INSTR", "La base de donn\351es source est inscrite aupr\350s du catalogue de r\351cup\351ration. Les informations de sauvegarde seront extraites de ce dernier."
		}
		, {
		    "HOST", "H\364te"
		}
		, {
		    "PORT", "Port"
		}
		, {
		    "SID", "SID"
		}
		, {
		    "SOURCE_TYPE_RAC_WARNING", "M\352me si la base de donn\351es source est une base de donn\351es de cluster, la base de donn\351es clon\351e sera une base de donn\351es \340 instance unique, qui peut \352tre convertie ult\351rieurement en base de donn\351es de cluster."
		}
		, {
		    "REC_CAT_SETTINGS", "Param\350tres du catalogue de r\351cup\351ration"
		}
		, {
		    "ORACLE_HOME", "R\351pertoire d'origine Oracle Home"
		}
		, {
		    "DEST_HOST_CREDS", "Informations d'identification et de connexion de l'h\364te de destination"
		}
		, {
		    "SRC_HOST_CREDS", "Informations d'identification et de connexion de l'h\364te source"
		}
		, {
		    "SRC_HOST_CREDS_INSTR", "Les informations d'identification et de connexion de l'h\364te de la base de donn\351es source permettront d'acc\351der, entre autres, aux journaux d'archivage et au fichier de mots de passe de la base de donn\351es source."
		}
		, {
		    "TESTDB_HOST_CREDS_INSTR", "Entrez les informations d'identification et de connexion d'h\364te du propri\351taire de l'installation du r\351pertoire d'origine Oracle Home o\371 la base de donn\351es clone doit \352tre cr\351\351e."
		}
		, {
		    "DB_AREA", "Emplacement des fichiers de base de donn\351es"
		}
		, {
		    "STORAGE_OPTIONS_INSTR", "Indiquez le type de stockage \340 utiliser pour la zone de base de donn\351es et la zone de r\351cup\351ration rapide."
		}
		, {
		    "FLASH_REC_AREA", "Zone de r\351cup\351ration rapide"
		}
		, {
		    "RECOVERY_FILE_LOC", "Emplacement des fichiers de r\351cup\351ration"
		}
		, {
		    "FLASH_REC_AREA_SIZE", "Taille de la zone de r\351cup\351ration (Mo)"
		}
		, {
		    "USE_FLASH_REC", "Utiliser la zone de r\351cup\351ration rapide"
		}
		, {
		    "USE_FLASH_REC_TIP", "Si cette option est coch\351e, la base de donn\351es source est configur\351e pour utiliser la zone de r\351cup\351ration rapide. Il est \351galement recommand\351 de configurer la base de donn\351es de destination de fa\347on similaire."
		}
		, {
		    "DB_AREA_INSTR", "Indiquez l'emplacement o\371 seront cr\351\351s les fichiers de donn\351es, les fichiers temporaires, les fichiers de journalisation et de contr\364le. Si vous avez l'intention de convertir ult\351rieurement la base de donn\351es clon\351e en RAC, il est recommand\351 d'indiquer l'emplacement de stockage partag\351 par tous les h\364tes du cluster."
		}
		, {
		    "FLASH_REC_AREA_INSTR", "La base de donn\351es source est configur\351e avec une zone de r\351cup\351ration rapide. Indiquez l'emplacement o\371 les fichiers li\351s \340 la r\351cup\351ration (fichiers de journalisation archiv\351s, sauvegardes RMAN, etc.) seront cr\351\351s."
		}
		, {
		    "DEST_DB_STORAGE", "Stockage de base de donn\351es de destination"
		}
		, {
		    "AM", "AM"
		}
		, {
		    "VIEW_ALL_BKPS", "Visualiser toutes les sauvegardes"
		}
		, {
		    "PM", "PM"
		}
		, {
		    "DETAILS", "D\351tails"
		}
		, {
		    "ASM", "Automatic Storage Management (ASM)"
		}
		, {
		    "ASM_HINT", "Pour le stockage ASM, une instance ASM et un ensemble de groupes de disques configur\351s sont obligatoires."
		}
		, {
		    "FILE_SYSTEM", "Syst\350me de fichiers"
		}
		, {
		    "LOCATION", "Emplacement"
		}
		, {
		    "DEST_ORACLE_HOME", "R\351pertoire d'origine Oracle Home de destination"
		}
		, {
		    "SELECT_DESTINATION_INSTRUCTION", "Sp\351cifiez l'h\364te et le r\351pertoire d'origine Oracle Home o\371 la base de donn\351es clon\351e va \352tre cr\351\351e. L'h\364te doit \352tre une cible Enterprise Manager rep\351r\351e et correspondre au syst\350me d'exploitation de la base de donn\351es source. Le r\351pertoire d'origine Oracle Home doit exister sur l'h\364te indiqu\351 et correspondre \340 la version de la base de donn\351es source."
		}
		, {
		    "INIT_PARAMS", "Param\350tres d'initialisation"
		}
		, {
		    "MEM_PARAMS", "Param\350tres de m\351moire"
		}
		, {
		    "MEM_PARAMS_INSTR", "Indiquez la m\351thode de gestion de m\351moire appropri\351e \340 la base de donn\351es clone ou choisissez de conserver les m\352mes param\350tres de gestion de m\351moire que la base de donn\351es source."
		}
		, {
		    "MAX_MEM_SIZE", "Taille maximale de la m\351moire (Mo)"
		}
		, {
		    "MAX_MEM_SIZE_TIP  ", "Indique la quantit\351 maximale de m\351moire que la base de donn\351es peut allouer"
		}
		, {
		    "TOTAL_MEM_SIZE", "Taille totale de la m\351moire (Mo)"
		}
		, {
		    "AUTO_MEM_MGMT_INSTR", "Lorsque la gestion automatique de la m\351moire est activ\351e, la base de donn\351es d\351finit automatiquement la r\351partition optimale de la m\351moire. Cette r\351partition change de temps en temps pour s'adapter \340 l'\351volution de la charge globale."
		}
		, {
		    "AUTO_SHARED_MEM_MGMT_INSTR", "Lorsque la gestion automatique de la m\351moire partag\351e est activ\351e, la base de donn\351es d\351finit automatiquement la r\351partition optimale de la m\351moire entre les diff\351rents composants de m\351moire SGA (System Global Area). Cette r\351partition change de temps en temps pour s'adapter \340 l'\351volution de la charge globale. Indiquez \351galement la taille de la m\351moire PGA agr\351g\351e."
		}
		, {
		    "TOTAL_SGA_SIZE", "Taille totale de m\351moire SGA (Mo)"
		}
		, {
		    "OEM", "Oracle Enterprise Manager ({0}) - "
		}
		, {
		    "CREATE_TESTDB", "Cloner une base de donn\351es"
		}
		, {
		    "JOB_NAME_DESC", "Nom et description du travail"
		}
		, {
		    "JOB_NAME_DESC_INSTR", "Indiquez le nom et la description du travail de cr\351ation de base de donn\351es clone. Indiquez la date \340 laquelle d\351marrer le travail."
		}
		, {
		    "JOB_NAME", "Nom du travail "
		}
		, {
		    "JOB_DESC", "Description du travail"
		}
		, {
		    "ORACLE_BASE", "Oracle Base"
		}
		, {
		    "ORACLE_BASE_TIP", "La variable d'environnement ORACLE_BASE ou le r\351pertoire d'origine Oracle Home indiqu\351 seront utilis\351s par d\351faut"
		}
		, {
		    "ARC_LOG_ALTER_TEXT", "Aucune destination des journaux archiv\351s configur\351e"
		}
		, {
		    "ARC_LOG_ALTER_TEXT_FRA", "La destination par d\351faut des journaux d'archivage est la zone de r\351cup\351ration rapide."
		}
		, {
		    "DB_FILE_LOC_SAMEAS_SOURCE", "Conserver les m\352mes emplacements et noms de fichier que ceux de la base de donn\351es source"
		}
		, {
		    "SAMEAS_SOURCE", "Identique \340 la source"
		}
		, {
		    "LISTENER_NAME", "Nom du processus d'\351coute"
		}
		, {
		    "LISTENER_LOV_HINT", "Cliquer sur l'ic\364ne affichera la liste des processus d'\351coute existants dans le r\351pertoire d'origine Oracle Home de destination."
		}
		, {
		    "LISTENER_CONF", "Configuration du processus d'\351coute"
		}
		, {
		    "LISTENER_CONF_FILE_LOC", "Emplacement des fichiers de configuration du processus d'\351coute"
		}
		, {
		    "LISTENER_CONF_INSTR", "Indiquez le nom et le port du processus d'\351coute \340 configurer pour la base de donn\351es. Le processus d'\351coute sp\351cifi\351 sera cr\351\351 s'il n'existe pas dans le r\351pertoire d'origine Oracle Home de destination."
		}
		, {
		    "AUTO_MEM_MGMT", "Gestion automatique de la m\351moire"
		}
		, {
		    "AUTO_SHARED_MEM_MGMT", "Gestion automatique de la m\351moire partag\351e"
		}
		, {
		    "SHOW_MEM_PARAMS", "Afficher les param\350tres de m\351moire"
		}
		, {
		    "FILTERED_PARAMS", "Param\350tres modifi\351s"
		}
		, {
		    "SHOW_FILTERED_PARAMS", "Afficher les param\350tres modifi\351s"
		}
		, {
		    "FILTERED_PARAMS_INSTR", "Enterprise Manager a identifi\351 plusieurs param\350tres de la base de donn\351es source susceptibles de ne pas convenir \340 la base de donn\351es clone. Ces param\350tres seront modifi\351s ou exclus de la base de donn\351es clone. Si ces param\350tres s'av\350rent n\351cessaires ou si vous devez les configurer autrement, vous pouvez le faire une fois la base de donn\351es clone cr\351\351e."
		}
		, {
		    "ORIG_VALUE", "Valeur d'origine"
		}
		, {
		    "MODIFIED_VALUE", "Valeur modifi\351e"
		}
		, {
		    "CONF_MEM_MGMT", "Configurer la gestion de la m\351moire"
		}
		, {
		    "USE_OMF", "Utiliser Oracle Managed Files (OMF)"
		}
		, {
		    "SELECT_DB_TARGET", "Indiquer une cible de base de donn\351es"
		}
		, {
		    "SELECT_NON_DB_TARGET", "Indiquez une base de donn\351es qui ne soit pas une cible Enterprise Manager"
		}
		, {
		    "DB_TARGET", "Cible de base de donn\351es"
		}
		, {
		    "TAPE_SETTINGS", "Param\350tres de bande"
		}
		, {
		    "DEST_LISTENERS", "Processus d'\351coute de destination"
		}
		, {
		    "PARAMETERS", "Param\350tres"
		}
		, {
		    "STORAGE_TYPE", "Type de stockage"
		}
		, {
		    "TAPE_SETTINGS_INSTR", "Fournissez les param\350tres de la biblioth\350que Media Management Vendor (MMV) si vous disposez de sauvegardes sur bande."
		}
		, {
		    "REC_CATALOG", "Catalogue de r\351cup\351ration"
		}
		, {
		    "REC_CAT_NOT_CONFIGURED", "La base de donn\351es source n'est pas configur\351e pour utiliser le catalogue de r\351cup\351ration. Les informations de sauvegarde seront extraites du fichier de contr\364le."
		}
		, {
		    "TESTDB_HOST", "H\364te de la base de donn\351es clone"
		}
		, {
		    "TESTDB_ORACLE_HOME", "R\351pertoire d'origine Oracle Home de la base de donn\351es clone"
		}
		, {
		    "DIAG_AUD_FILE_LOC", "Emplacement des fichiers de diagnostic et d'audit"
		}
		, {
		    "DIAG_AUD_FILE_LOC_INSTR", "Indiquez les emplacements o\371 seront stock\351s les fichiers d'audit et de diagnostic."
		}
		, {
		    "DIAG_AUD_FILE_LOC_TIP", "Les sous-r\351pertoires des fichiers de diagnostic et d'audit seront cr\351\351s sous l'emplacement indiqu\351"
		}
		, {
		    "NUMBER", "Num\351ro"
		}
		, {
		    "ARCHIVE_LOGS", "Destinations des journaux archiv\351s"
		}
		, {
		    "ARCHIVE_LOG_MODE", "Mode ARCHIVELOG"
		}
		, {
		    "ARCHIVE_LOG_FILENAME_FORMAT_TIP", "Conventions d'appellation des fichiers journaux archiv\351s. %s : num\351ro de s\351quence du journal, %t : num\351ro de thread, %S et %T : pour compl\351ter le nom avec des z\351ros \340 gauche"
		}
		, {
		    "ARCHIVE_LOG_FILENAME_FORMAT", "Format de nom du fichier de journal d'archivage"
		}
		, {
		    "ARCHIVE_LOGS_INSTR", "Les destinations de journaux archiv\351s locales suivantes seront configur\351es pour la base de donn\351es. Enterprise Manager exclura les destinations de journaux archiv\351s distantes indiqu\351es pour la base de donn\351es source. Cliquez sur Ajouter une destination pour ajouter d'autres destinations de journaux archiv\351s si n\351cessaire. Si la zone de r\351cup\351ration rapide est configur\351e, elle sera ajout\351e comme destination de journaux archiv\351s."
		}
		, {
		    "ARCHIVE_LOG_DEST", "Destination des journaux archiv\351s"
		}
		, {
		    "ADD_DEST", "Ajouter une destination"
		}
		, {
		    "FLASH_REC_NOT_CONFIGURED", "La zone de r\351cup\351ration rapide n'est pas configur\351e pour la base de donn\351es source."
		}
		, {
		    "ARC_MODE_NOT_CONFIGURED", "La base de donn\351es source n'est pas en cours d'ex\351cution en mode ARCHIVELOG."
		}
		, {
		    "TOTAL_DISK_SPACE_REQD", "Espace disque total obligatoire (Mo)"
		}
		, {
		    "AGG_PGA_TARGET", "Cible composite de m\351moire PGA (Mo)"
		}
		, {
		    "TESTDB_JOB_NAME", "CONFIG_CLONEDB"
		}
		, {
		    "TESTDB_JOB_DESC", "Cr\351ation de la base de donn\351es clone"
		}
		, {
		    "NONE", "Aucun"
		}
		, {
		    "PASSWORD_ENCRYPT", "Sauvegardes crypt\351es \340 l'aide de mots de passe"
		}
		, {
		    "WALLET_ENCRYPT", "Sauvegardes crypt\351es \340 l'aide d'un portefeuille (wallet)"
		}
		, {
		    "ENCRYPT_MODE", "Mode de cryptage"
		}
		, {
		    "CUSTOM_STORAGE_INSTR", "Indiquez des valeurs pour personnaliser les param\350tres par d\351faut."
		}
		, {
		    "ENCRYPT_MODE_TIP", "Pour le double cryptage, vous pouvez indiquer un portefeuille (wallet) ou un mot de passe."
		}
		, {
		    "DIR_NAME", "Nom du r\351pertoire"
		}
		, {
		    "DIR_OBJS", "Objets de r\351pertoire"
		}
		, {
		    "SRC_DIR_PATH", "Chemin du r\351pertoire source"
		}
		, {
		    "DEST_DIR_PATH", "Chemin du r\351pertoire de destination"
		}
		, {
		    "DB_LINKS", "Liens de base de donn\351es"
		}
		, {
		    "CUSTOMIZE_STORAGE", "Avanc\351"
		}
		, {
		    "DIR_OBJS_INSTR", "Indiquez des valeurs pour remplacer le chemin de r\351pertoire dans la base de donn\351es clon\351e. Les objets de r\351pertoire sans chemin seront supprim\351s."
		}
		, {
		    "CUSTOM_STORAGE_SUC", "Les param\350tres de stockage avanc\351s ont \351t\351 cr\351\351s. Ils ne prendront effet qu'\340 la fin du travail de clonage de base de donn\351es lanc\351 \340 l'ex\351cution de cet assistant."
		}
		, {
		    "USE_PREF_CREDS", "Utiliser les infos d'identification et de connexion stock\351es dans les pr\351f\351rences"
		}
		, {
		    "OVERRIDE_PREF_CREDS", "Remplacer les infos d'identification et de connexion stock\351es dans les pr\351f\351rences"
		}
		, {
		    "PARAM_VALUES", "Valeurs des param\350tres"
		}
		, {
		    "TIMEZONE", "Fuseau horaire"
		}
		, {
		    "IMMEDIATELY", "Imm\351diatement"
		}
		, {
		    "SRC_TIMEZONE_HINT", "Fuseau horaire de l'h\364te source"
		}
		, {
		    "MEM_MGMT_TYPE", "Type de gestion de la m\351moire"
		}
		, {
		    "DEST_DB_FILE_LOC_SAMEAS_SRC", "Emplacements et noms de fichier identiques \340 ceux de la base de donn\351es source"
		}
		, {
		    "DEST_DB_FILE_LOC_OMF", "Oracle Managed Files (OMF)"
		}
		, {
		    "DBLINKS_ALTER_TEXT", "Aucun lien de base de donn\351es trouv\351"
		}
		, {
		    "DBLINKS_SUMMARY_TEXT", "Liens de base de donn\351es filtr\351s"
		}
		, {
		    "DB_LINKS_REM_INSTR", "Les liens de base de donn\351es suivants seront enlev\351s de la base de donn\351es clone. Seuls les liens dot\351s du statut Public ou qui appartiennent au sch\351ma SYS sont enlev\351s."
		}
		, {
		    "FILTERED_INIT_PARAMS_ALTER_TEXT", "Aucun param\350tre d'initialisation modifi\351"
		}
		, {
		    "FILTERED_INIT_PARAMS_SUMMARY_TEXT", "Param\350tres d'initialisation modifi\351s"
		}
		, {
		    "LISTENERS_ALTER_TEXT", "Aucun processus d'\351coute trouv\351"
		}
		, {
		    "DIR_OBJS_ALTER_TEXT", "Aucun objet de r\351pertoire trouv\351"
		}
		, {
		    "BACKUP_MAPPING", "Correspondance de sauvegarde de base de donn\351es"
		}
		, {
		    "BACKUP_MAPPING_INSTR", "Indiquez la correspondance d'emplacement des sauvegardes de base de donn\351es source sur l'h\364te de destination. Les sauvegardes pr\351sentant une nouvelle correspondance d'emplacement seront \351crites dans le catalogue sur cet h\364te pour la restauration de la base de donn\351es clon\351e."
		}
		, {
		    "DEST_BACKUP_PATH", "Emplacement de sauvegarde de destination"
		}
		, {
		    "SOURCE_BACKUP_PATH", "Emplacement de sauvegarde source"
		}
		, {
		    "INCLUDE_BACKUP", "Inclure la sauvegarde"
		}
		, {
		    "TRANSFER_BACKUP", "Transf\351rer la sauvegarde"
		}
		, {
		    "MISSING_BACKUP_LIST_INSTR", "Les sauvegardes de base de donn\351es source suivantes sont absentes de l'h\364te de destination. Utilisez le bouton Avanc\351 de la page pr\351c\351dente afin de mettre en correspondance les sauvegardes source avec l'emplacement appropri\351 sur l'h\364te de destination."
		}
		, {
		    "BACKUP_MAP_ALTER_TEXT", "Aucune sauvegarde pouvant \352tre mise en correspondance n'a \351t\351 trouv\351e"
		}
		, {
		    "BACKUP_MAP_TIP", "Si vous videz la zone de texte Emplacement de sauvegarde de destination, la sauvegarde ne sera pas \351crite dans le catalogue sur l'h\364te de destination pour la restauration de la base de donn\351es clon\351e."
		}
		, {
		    "TEMP_STAGE_LOC", "Emplacement interm\351diaire temporaire"
		}
		, {
		    "TEMP_STAGE_LOC_INSTR", "Indiquez les emplacements interm\351diaires temporaires sur les h\364tes source et de destination. Enterprise Manager n\351cessitera {0} Mo sur l''h\364te source. {1} Mo seront \351galement n\351cessaires sur l''h\364te de destination pour l''enregistrement des journaux d''archivage transf\351r\351s."
		}
		, {
		    "SRC_STAGE_LOCATION", "Emplacement interm\351diaire source"
		}
		, {
		    "DEST_STAGE_LOCATION", "Emplacement interm\351diaire de destination"
		}
		, {
		    "PARALLELISM", "Parall\351lisme"
		}
		, {
		    "DEGREE_OF_PARALLELISM", "Degr\351 de parall\351lisme"
		}
		, {
		    "PARALLELIZE_FILE_COPY_HINT", "Indiquez un degr\351 de parall\351lisme permettant de disposer de plusieurs canaux RMAN pour la copie des fichiers Oracle. En fonction des ressources du syst\350me, la copie peut ainsi \352tre plus rapide."
		}
		, {
		    "DIR_CREATE_FAIL", "Echec de la cr\351ation du r\351pertoire \"{0}\" sur \"{1}\""
		}
		, {
		    "DIR_CREATE_SUC", "Le r\351pertoire \"{0}\" a \351t\351 cr\351\351 sur \"{1}\""
		}
		, {
		    "LIST_CREATE_SUC", "Le processus d''\351coute \"{0}\" a \351t\351 cr\351\351 et d\351marr\351"
		}
		, {
		    "LIST_START_SUC", "Processus d''\351coute \"{0}\" d\351marr\351."
		}
		, {
		    "SPFILE_RESTORE_SUC", "Le fichier de param\350tres persistants c\364t\351 serveur a \351t\351 cr\351\351"
		}
		, {
		    "SPFILE_RESTORE_FAIL", "Echec de la cr\351ation du fichier de param\350tres serveur"
		}
		, {
		    "PWDFILE_CREATE_SUC", "Le fichier de mots de passe a \351t\351 cr\351\351"
		}
		, {
		    "PWDFILE_CREATE_FAIL", "Echec de la cr\351ation du fichier de mots de passe"
		}
		, {
		    "CONTROLFILE_RESTORE_SUC", "Le fichier de contr\364le a \351t\351 restaur\351"
		}
		, {
		    "TARGET_CREATE_SUC", "La cible EM \"{0}\" a \351t\351 cr\351\351e"
		}
		, {
		    "TARGET_CREATE_FAIL", "Echec de la cr\351ation de la cible EM"
		}
		, {
		    "ORATAB_ENTRY_SUC", "Le nom d'instance a \351t\351 ajout\351 dans le fichier oratab."
		}
		, {
		    "ORATAB_ENTRY_FAIL", "Echec de l'ajout du nom d'instance dans le fichier oratab."
		}
		, {
		    "NO_DIR_RW_PERM", "L''utilisateur \"{0}\" ne dispose pas de droits d''acc\350s en lecture/\351criture sur le r\351pertoire \"{1}\""
		}
		, {
		    "DB_CLEAN_SUC", "La base de donn\351es a \351t\351 nettoy\351e"
		}
		, {
		    "DB_CLEAN_FAIL", "Echec du nettoyage de la base de donn\351es"
		}
		, {
		    "SPFILE_DEL_SUC", "Le fichier de param\350tres persistants c\364t\351 serveur a \351t\351 supprim\351"
		}
		, {
		    "SPFILE_DEL_FAIL", "Echec de la suppression du fichier de param\350tres persistants c\364t\351 serveur"
		}
		, {
		    "ORATAB_COMMENT_SUC", "Le nom d'instance a \351t\351 inhib\351 via un commentaire \340 partir du fichier oratab."
		}
		, {
		    "ORATAB_COMMENT_FAIL", "Echec de l'inhibition du nom d'instance via un commentaire \340 partir du fichier oratab."
		}
		, {
		    "CURRENT_SCN", "SCN en cours pour la r\351cup\351ration : {0}."
		}
		, {
		    "SWITCH_ARCHIVELOG_CURRENT", "Archivage du journal en ligne en cours."
		}
		, {
		    "ARCHIVELOG_CURRENT", "Journal en ligne en cours archiv\351."
		}
		, {
		    "BACKUPS_NOT_EXIST", "Cette base de donn\351es ne dispose d'aucune sauvegarde. Sauvegardez-la avant de continuer."
		}
		, {
		    "SPECIFY_DBAREA_LOCATION", "Indiquez l'emplacement de zone de base de donn\351es"
		}
		, {
		    "DEST_HOST_NOT_VALID", "L'h\364te indiqu\351 n'est pas une cible Enterprise Manager valide."
		}
		, {
		    "SYSDBA_REQUIRED", "Connectez-vous en tant que SYSDBA pour continuer."
		}
		, {
		    "SPECIFY_DB_NAME", "Indiquez le nom global de base de donn\351es"
		}
		, {
		    "SPECIFY_INST_NAME", "Indiquez le nom de l'instance de base de donn\351es"
		}
		, {
		    "SPECIFY_FLASH_REC_AREA", "Indiquez l'emplacement de zone de r\351cup\351ration rapide"
		}
		, {
		    "SPECIFY_DIAG_AUD_LOCATION", "Indiquez l'emplacement des fichiers de diagnostic et d'audit"
		}
		, {
		    "SPECIFY_FLASH_REC_AREA_SIZE", "Indiquez la taille de zone de r\351cup\351ration rapide appropri\351e. Il est recommand\351 de pr\351voir une taille deux fois sup\351rieure \340 la taille de la base de donn\351es"
		}
		, {
		    "ERROR", "Erreur"
		}
		, {
		    "DB_UNIQUE_NAME_SAMEAS_SRC", "Sp\351cifiez un nom de base de donn\351es unique diff\351rent de celui de la base de donn\351es source"
		}
		, {
		    "REC_CAT_CONN_ERROR", "Erreur lors de la connexion au catalogue de r\351cup\351ration."
		}
		, {
		    "CANNOT_ADD_DEST", "Impossible d'ajouter d'autres destinations de journal d'archivage."
		}
		, {
		    "SPECIFY_SCN", "Indiquez un num\351ro SCN au format correct"
		}
		, {
		    "SPECIFY_VALID_MEM_VAL", "Indiquez une valeur de m\351moire valide"
		}
		, {
		    "SPECIFY_POSITIVE_MEM_VAL", "Indiquez une valeur de m\351moire positive."
		}
		, {
		    "BACKUP_FILE_NOT_PRESENT", "\"{0}\"  \"{1}\" obligatoires pour la restauration non disponibles."
		}
		, {
		    "DATAFILE_NOT_BACKEDUP", "Les fichiers de donn\351es suivants ne font pas partie de sauvegardes existantes et doivent \352tre sauvegard\351s avant le clonage via des sauvegardes.\n {0}"
		}
		, {
		    "DB_FILES_EXIST_IN_DEST", "Les fichiers \"{0}\" existent dans la destination et seront \351cras\351s. Voulez-vous continuer ?"
		}
		, {
		    "BACKUP_FILES_NOT_PRESENT_IN_DEST", "Les fichiers \"{0}\" requis pour la restauration ne sont pas disponibles sur l''h\364te de destination \"{1}\""
		}
		, {
		    "SPECIFY_LISTENER_NAME", "Indiquez un nom de processus d'\351coute"
		}
		, {
		    "SPECIFY_LISTENER_PORT", "Indiquez un port de processus d'\351coute"
		}
		, {
		    "SRC_DB_PORT", "Port de la base de donn\351es source"
		}
		, {
		    "PORT_OCCUPIED", "Un autre processus utilise d\351j\340 le port de processus d'\351coute indiqu\351"
		}
		, {
		    "LSNR_NAME_PORT_COMBO_INCORRECT", "S\351lectionnez un processus d'\351coute existant, ou indiquez un nom et un port pour le processus d'\351coute qui n'existent pas d\351j\340"
		}
		, {
		    "BACKUPS_ENCRYPTED", "Les sauvegardes n\351cessaires sont crypt\351es. Donnez les informations de cryptage."
		}
		, {
		    "SPECIFY_ENCRYPT_PASSWORD", "Indiquer un mot de passe de cryptage"
		}
		, {
		    "MATCH_ENCRYPT_PASSWORD", "Les mots de passe de cryptage indiqu\351s ne correspondent pas"
		}
		, {
		    "DB_VERSION_NOT_SUPPORTED", "La fonctionnalit\351 n'est pas prise en charge pour cette version d'Oracle Database. Il doit s'agir de la version 10.2 ou sup\351rieure"
		}
		, {
		    "TOTAL_MEM_LOW_LIMIT", "La taille totale de la m\351moire ne doit pas \352tre inf\351rieure \340 384 Mo"
		}
		, {
		    "DB_PHYSICAL_STANDBY", "Cette fonctionnalit\351 n'est pas prise en charge car il s'agit d'une base de donn\351es de secours physique."
		}
		, {
		    "SGA_MEM_LOW_LIMIT", "La taille totale de la m\351moire SGA ne doit pas \352tre inf\351rieure \340 256 Mo"
		}
		, {
		    "PGA_MEM_LOW_LIMIT", "La taille de la m\351moire PGA agr\351g\351e ne doit pas \352tre inf\351rieure \340 32 Mo"
		}
		, {
		    "INSTANCE_ALREADY_RUNNING", "L'instance de base de donn\351es portant le nom indiqu\351 est d\351j\340 en cours d'ex\351cution sur l'h\364te de destination"
		}
		, {
		    "INSTANCE_ALREADY_IN_ORATAB", "Le nom d''instance indiqu\351 \"{0}\" existe d\351j\340 dans le fichier oratab (/var/opt/oracle/oratab ou /etc/oratab) et va \352tre remplac\351. Voulez-vous continuer ?"
		}
		, {
		    "CHECK_HOST_PREF_CREDS", "V\351rifiez si les infos d''identification et de connexion stock\351es dans les pr\351f\351rences de l''h\364te \"{0}\" sont d\351finies correctement."
		}
		, {
		    "ARCHIVE_LOGS_INSTR2", "Les destinations de journaux archiv\351s locales suivantes seront configur\351es pour la base de donn\351es. Enterprise Manager exclura les destinations de journaux archiv\351s distantes indiqu\351es pour la base de donn\351es source. Si la zone de r\351cup\351ration rapide est configur\351e, elle sera ajout\351e comme destination de journaux archiv\351s."
		}
		, {
		    "ARCHIVE_LOG_DEST_EMPTY", "Aucune destination des journaux archiv\351s configur\351e"
		}
		, {
		    "JOB_SUBMIT_SUC", "Le travail de clonage de base de donn\351es a \351t\351 soumis."
		}
		, {
		    "SPECIFY_SRC_STAGE_LOCATION", "Sp\351cifier l'emplacement interm\351diaire source"
		}
		, {
		    "SPECIFY_DEST_STAGE_LOCATION", "Sp\351cifier l'emplacement interm\351diaire de destination"
		}
		, {
		    "NO_ARCHIVELOG_LATEST", "Cette base de donn\351es est en mode NOARCHIVELOG. Le clonage en SCN ou en point dans le temps sp\351cifique n'est pas pris en charge. Vous pouvez uniquement utiliser l'option Dernier, qui clone la base de donn\351es \340 l'aide des derni\350res sauvegardes disponibles."
		}
		, {
		    "DEST_BACKUPS_MISSING", "Les fichiers requis pour la restauration ne sont pas disponibles sur l''h\364te de destination \"{0}\""
		}
		, {
		    "VIEW_BACKUPS_MISSING", "Visualiser les sauvegardes manquantes"
		}
		, {
		    "INVALID_PARALLELIZATION_DEGREE", "Indiquez un degr\351 de parall\351lisme valide."
		}
	};
}
