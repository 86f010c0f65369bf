/*
 * Supplies the French text for the advanced replication setup screens: wizard step headers, page
 * instructions, field labels, tooltips, validation errors and two generated script file names.
 * Each entry pairs a fixed key with its French string. The Java resource bundle machinery calls
 * getContents, builds its key lookup from the returned pairs, and then answers getString or
 * getObject for those keys. Because the class name ends in _fr, ResourceBundle.getBundle chooses
 * it for French locales. A key not found here is searched for in the parent bundle that getBundle
 * links in, and getString throws MissingResourceException when no bundle in that chain has the
 * key.
 */
package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 *  <p>
 *  Resource bundle containing all the French labels, messages and error messages used by the advanced replication
 *  plug-in.
 *  </p>
 */
public class ARSetupMsg_fr extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first needs to build the lookup table for the bundle
   * instance, not on every key lookup. The method returns the same static array on each call. Keys
   * must be non-null Strings and values non-null, or ListResourceBundle throws
   * NullPointerException while it builds the table. Since the table is a map from key to value,
   * the order of rows has no effect on what a lookup returns.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array reference itself rather than a newly built array, so every
    // instance of this bundle reads the same rows.
    return contents;
  }
  static final Object[][] contents = { 
    {"SUBSETTING", "Sous-ensemble"}
    , {"TEMP_PARAMS", "Paramètres du modèle"}
    , {"ADD_OBJS_INST", "Cliquez sur Ajouter ou sur Nouveau pour ajouter au modèle de déploiement des objets existants ou de nouveaux objets respectivement. Vous pouvez ajouter l'objet de table maître au modèle comme table standard, vue matérialisée, ou les deux."}
    , {"NEW", "Nouveau"}
    , {"ADD_AS", "Ajouter comme"}
    , {"ADD_NEW_OBJ", "Ajouter un nouvel objet"}
    /* steps for the deployment template creation wizard */
    , {"CREATE_TEMP_STEP1_HDR", "Créer un modèle de déploiement : Général"}
    , {"CREATE_TEMP_STEP2_HDR", "Créer un modèle de déploiement : Sous-ensemble"}
    , {"CREATE_TEMP_STEP3_HDR", "Créer un modèle de déploiement : Paramètres du modèle"}
    , {"CREATE_TEMP_STEP4_HDR", "Créer un modèle de déploiement\u00a0: Programmer un travail\u00a0EM"}
    , {"CREATE_TEMP_STEP5_HDR", "Créer un modèle de déploiement : Récapitulatif"}
    // steps page status messages 
    , {"TEMP_WIZ_STEP2_PGSTATUS", "Une vue matérialisée peut contenir un sous-ensemble des données d'une table maître. Utilisez un sous-ensemble de lignes et/ou de colonnes pour les vues matérialisées suivantes incluses dans le modèle."}
    , {"TEMP_WIZ_STEP3_PGSTATUS", "Indiquez une chaîne d'invite et une valeur par défaut pour chaque paramètre. Pendant l'instanciation du modèle, les utilisateurs voient apparaître la chaîne d'invite que vous avez entrée et doivent saisir une valeur de paramètre. S'ils ne le font pas, la valeur par défaut indiquée ici est utilisée."}
    // Panel labels and messages
    , {"TAB_OF_OBJ", "Table des objets du modèle de déploiement"}
    , {"ROW_SUB", "Sous-ensemble de lignes"}
    , {"COL_SUB", "Sous-ensemble de colonnes"}
    , {"ROW_SUB_INST", "La création d'un sous-ensemble de lignes signifie que la vue matérialisée ne contient pas toutes les lignes de la table maître. La vue matérialisée est créée avec une interrogation incluant une clause WHERE. Vous pouvez utiliser les paramètres du modèle pour personnaliser la création de sous-ensembles de lignes pour chaque utilisateur. Par exemple, pour personnaliser les données de vente de chaque vendeur, vous pouvez définir la clause WHERE 'sales_rep_id = :sales_rep_id_param'. Plus tard, lorsque le modèle est instancié, chaque vendeur peut indiquer une valeur de paramètre unique."}
    , {"ROW_SUB_TAB", "Table Sous-ensemble de lignes"}
    , {"WHR_CLAUSE", "Clause WHERE"}
    , {"UPMV_TIP", "Pour qu'une vue matérialisée soit actualisable, sa table maître doit faire partie d'un groupe maître et disposer d'une clé primaire."}
    , {"COL_SUB_INST", "La création d'un sous-ensemble de colonnes signifie que la vue matérialisée contiendra un sous-ensemble des colonnes de la table maître. Désélectionnez la case à cocher pour exclure la colonne de la vue matérialisée."}
    , {"COL_SUB_TAB", "Table Sous-ensemble de colonnes"}
    , {"INCLUDE", "Inclure"}
    , {"COL", "Colonne"}
    , {"PARAM", "Paramètre"}
    , {"PROMPT_STR", "Chaîne d'invite"}
    , {"DEFAULT_VAL", "Valeur par défaut"}
    , {"SETUP_SUMMARY", "Récapitulatif de la configuration"}
    , {"TEMP_PARM_TAB", "Table Paramètres de modèle"}
    , {"ADD_NEW_OBJ_INST", "Le nom d'objet de modèle indiqué dans le champ Nom peut être différent de l'objet réel spécifié dans le texte DDL. Ne mettez pas de point-virgule (;) à la fin du texte."}
    , {"NAME_EMPTY", "Le nom est vide"}
    , {"SCHEMA_EMPTY", "Le schéma est vide"}
    , {"SCHEMA_EMPTY", "Le schéma est vide"}
    , {"SCHEMA_INVALID", "Schéma non valide"}
    , {"DDL_TEXT_EMPTY", "Le texte DDL est vide"}
    /*
    ** ADV REPL
    */
    , {"MASTER_SITES_TAB", "Table des sites maîtres"}
    , {"PROP_TAB", "Table de propagateurs"}
    , {"READMIN_TIP", "L'utilisateur SYSTEM ne peut pas être administrateur de réplication."}
    , {"CUST_SCH_LINK_TAB", "Table des liens programmés"}
    , {"ADV_DATE_TIP", "Entrez une fonction pour définir la date"}
    , {"ADV_DATE_INTV", "Entrez une fonction pour définir l'intervalle"}
    , {"SCHEMA_TAB", "Table de schémas"}
    , {"PURG_TAB", "Table de programmations de purge"}
    , {"MVS_TAB", "Table de purge - Sites de vues matérialisées"}
    , {"MVG_SS_MAXT", "Maximum"}
    , {"MVG_SS_INIT", "Initial"}
    , {"MVG_SS_NOT", "Nombre de transactions"}
    , {"MVG_SS_EXT", "Ensembles de blocs contigus"}
    , {"MVG_SS_PIC", "Seuil d'espace utilisé pour la candidature d'insertion de ligne (%)"}
    , {"MVG_SS_PS",  "Espace libre réservé aux mises à jour (%)"}
    , {"MVG_SS_SU",  "Utilisation de l'espace"}
    , {"MVG_SS_VA", "Valeur"}
    , {"MVG_SS_UN", "Sans limite"}
    , {"MVG_SS_MAX", "Nombre maximal"}
    , {"MVG_SS_MIN", "Nombre minimal"}
    , {"MVG_SS_ISB", "Augmenter la taille de (%)"}
    , {"MVG_SS_NS",  "Taille suivante"}
    , {"MVG_SS_IS",  "Taille initiale"}
    , {"MVG_SS_STAT", "Indiquez les caractéristiques de stockage par défaut pour les vues matérialisées ajoutées au groupe."}
    , {"MVG_SS_HEAD", "Paramètres de stockage"}
    , {"MVG_REVIEW", "Voici le récapitulatif des détails pour l'opération de création d'un groupe de vues matérialisées."}
    , {"MVG_AO_STAT", "Ajoutez les objets qui doivent être répliqués du groupe maître vers le groupe de vues matérialisées."}
    , {"MVG_TYPE", "Type"}
    , {"MVG_SCHEMA", "Schéma"}
    , {"MVG_PROP", "Mode de propagation "}
    , {"MVG_RV_HEAD",       "Créer un groupe de vues matérialisées : Récapitulatif"}
    , {"MVG_SJ_HEAD",       "Créer un groupe de vues matérialisées : Programmer un travail EM"}
    , {"MVG_AO_HEAD",       "Créer un groupe de vues matérialisées : Ajouter des objets"}
    , {"MVG_MVC_HEAD",      "Créer un groupe de vues matérialisées : Personnaliser les vues matérialisées"}
    , {"MVG_MG_HEAD",       "Créer un groupe de vues matérialisées : Sélectionner un groupe maître"}
    , {"MVG_MG",            "Parmi les groupes maîtres disponibles sur le site maître, sélectionnez celui en fonction duquel le groupe de vues matérialisées sera créé."}
    , {"MVG_SYN",           "Synchrone"}
    , {"MVG_ASYN",          "Asynchrone"}
    , {"MVG_MGI",           "Informations sur le groupe maître"}
    , {"MVG_REV",           "Récapitulatif"}
    , {"MVG_EMJOB",         "Programmer un travail EM"}
    , {"MVG_TR_AO",         "Ajouter des objets"}
    , {"MVG_TR_SELMG",      "Sélectionner un groupe maître"}
    , {"MVG_TR_MVC",        "Personnaliser les vues matérialisées"}
    , {"MVG_TR_GEN",        "Général"}
    , {"CUST_MV_TEXT",      "Personnalisez les paramètres pour les vues matérialisées sélectionnées."}
    , {"MVG_EMJOB_TEXT",    "Indiquez le nom du travail et d'autres détails. Ce travail permettra de créer le groupe de vues matérialisées."}
    , {"MVG_DB",            "Sélectionnez le lien de base de données pour accéder au site maître."}
    , {"MVG_RG",            "Groupe de régénération   "}
    , {"MVG_SC",            "Personnaliser la clause STORAGE"}
    , {"MVG_UP_TIP",        "Choisissez cette option pour propager le contenu des modifications vers la table maître cible."}
    , {"MVG_UP",            "Actualisable"}
    , {"MVG_FR_TIP",        "Choisissez cette option pour régénérer la vue matérialisée dans une méthode incrémentielle. La table maître doit être associée au fichier journal pour exécuter une régénération rapide."}
    , {"MVG_FR",            "Régénération rapide"}
    , {"MVG_MINC_TIP",      "Choisissez cette option pour minimiser la quantité de données à communiquer afin de détecter les conflits pour chaque ligne modifiée dans la table"}
    , {"MVG_MINC",          "Minimum de communications"}
    , {"MVG_MS",            "Lien vers le site maître"}
    , {"MVG_GEN_HEAD",      "Créer un groupe de vues matérialisées : Général "}
    , {"REV_SUM",           "Voici le récapitulatif des détails de la configuration de vue matérialisée. Le code SQL peut être enregistré en appelant l'action showSQL."}
    , {"EMJOB_TIP",         "Sélectionnez cette option pour enregistrer uniquement le script de configuration."}
    , {"SCHEMA_HEAD",         "Sélectionnez les schémas obligatoires disponibles à partir des sites maîtres. Le mot de passe du schéma est requis pour la création sur les sites de vues matérialisées"}
    , {"SCHEMA_PASS",       "Mot de passe"}
    , {"SL_APPLYALL",       "Applicable à tous les sites"}
    , {"SL_MASTERSITE",     "Site maître"}
    , {"SL_MVS",            "Sites de vues matérialisées"}
    , {"EMJOB_HOSTCR",    "Informations d'identification et de connexion de l'hôte"}
    , {"EMJOB_OP",          "Options de travail"}
    , {"EMJOB_LAT",         "Ultérieurement"}
    , {"EMJOB_SD",          "Date de début"}
    , {"USER_HEAD", "Définissez les utilisateurs qui exécuteront les fonctions de réplication obligatoires de votre site de réplication. Entrez l'administrateur par défaut et son mot de passe, avec, si vous le souhaitez, un autre propagateur à créer sur chaque site de vues matérialisées. L'administrateur et le propagateur seront créés à la fin de la session de l'assistant."}
    , {"PART_SITE", "Sites participants "}
    , {"AD_TIP", "Remarque : l'utilisateur SYSTEM ne peut pas être administrateur de réplication."}
    , {"PROP_HEADER", "Les sites participants disposeront d'un propagateur et d'un récepteur, configurés pour transférer les modifications des données de la source vers la destination. Le propagateur est chargé de propager chaque transaction contenue dans la file d'attente des transactions différées vers les destinations concernées. Il ne peut exister qu'un seul propagateur pour chaque base de données. Le récepteur est responsable de la réception et de l'application de la transaction différée reçue du propagateur. Par défaut, MVADMIN est propagateur pour tous les sites."}
    , {"SETUP_MV_STEP1_HEADER", "Configurer des sites de vues matérialisées pour la réplication : Ajouter des sites de réplication "}
    , {"SETUP_MV_STEP2_HEADER", "Configurer des sites de vues matérialisées pour la réplication : Créer des utilisateurs"}
    , {"SETUP_MV_STEP3_HEADER", "Configurer des sites de vues matérialisées pour la réplication : Créer des schémas"}
    , {"SETUP_MV_STEP4_HEADER", "Configurer des sites de vues matérialisées pour la réplication : Programmer des liens"}
    , {"SETUP_MV_STEP5_HEADER", "Configurer des sites de vues matérialisées pour la réplication : Programmer la purge"}
    , {"SETUP_MV_STEP6_HEADER", "Configurer des sites de vues matérialisées pour la réplication : Programmer un travail EM"}
    , {"SETUP_MV_STEP7_HEADER", "Configurer des sites de vues matérialisées pour la réplication : Récapitulatif"}
    , {"SETUP_MV_STEP1_MASTERSITE", "Site maître"}
    , {"SETUP_MV_STEP1_MSHEADERTEXT", "Entrez la base de données qui doit servir de site maître. Le mot de passe du compte SYSTEM permet de configurer des sites maîtres et n'est pas stocké définitivement."}
    , {"SETUP_MV_STEP1_HOST", "Hôte"}
    , {"SETUP_MV_STEP1_PORT", "Port"}
    , {"SETUP_MV_STEP1_SID", "SID"}
    , {"SETUP_MV_STEP1_USERNAME", "Nom utilisateur"}
    , {"SETUP_MV_STEP1_PASSWORD", "Mot de passe"}
    , {"SETUP_MV_STEP1_MVSITE", "Sites de vues matérialisées "}
    , {"SETUP_MV_STEP1_MVHEADERTEXT", "Entrez les bases de données à utiliser comme sites de vues matérialisées. Le mot de passe du compte SYSTEM permet de configurer les sites et n'est pas stocké définitivement. Un même site ne peut pas faire à la fois office de site de vues matérialisées et de site maître pour un groupe maître."}
    , {"ADD_MS_MV", "Ajouter des sites"}
    , {"NO_MV_SITE_DB", "Aucun site de vues matérialisées entré"}
    , {"NO_MV_SITE_GC",  "Aucun site de vues matérialisées sélectionné"}
    , {"SETUP_MV_PAGE4_INST_TEXT",  "Vous pouvez programmer des liens allant du site maître vers les sites de vues matérialisées dans l'environnement de réplication."}
    , {"SETUP_MV_PAGE5_INST_TEXT",  "Définissez les programmations de purge pour les sites de vues matérialisées."}
    , {"MV_SETUP_FILE",  "SetupMaterializedViewSites.sql"}
    , {"ADV_REPL_SETUP_OPTIONS",    "Options de configuration"}
    // textes de description des fonctions de réplication
    , {"MM_HEADER",   "Réplication à plusieurs maîtres"}
    , {"UMV_HEADER",  "Réplication des vues matérialisées actualisables"}
    , {"RMV_HEADER",  "Vues matérialisées en lecture seule"}
    , {"DEPTEMPL_HEADER", "Créer un modèle pour le déploiement en masse de sites de vues matérialisées"}
    // page titles
    , {"ADV_REPL_SETUP",    "Réplication avancée : Configuration"}
    , {"ADV_REPL",          "Réplication avancée"}
    // descriptions des tâches
    , {"SETUP_INFO", "La réplication avancée consiste à copier et à gérer des objets de base de données, comme des tables, dans plusieurs bases de données qui forment un système de base de données distribué. Toutefois, les flux de données représentent la méthode de configuration de réplication préférée dans les bases de données Oracle."}
    , {"SETUP_OPTION_MS",   "Configurer des sites maîtres pour la réplication"}
    , {"SETUP_OPTION_MVS",  "Configurer des sites de vues matérialisées pour la réplication"}
    , {"SETUP_OPTION_DT",   "Créer un modèle"}
    , {"SETUP_OPTION_MVG",  "Créer un groupe de vues matérialisées"}
    , {"SETUP_OPTION_MG",   "Créer un groupe maître"}
    , {"SETUP_OPTION_MVL",  "Créer un journal de vues matérialisées dans les tables de base de données source pour la régénération rapide"}
    , {"SETUP_OPTION_MV",   "Créer une vue matérialisée"}
    , {"MM_INST_TEXT",  "Met à jour des répliques identiques d'objets de base de données quasiment en temps réel."}
    , {"UMV_INST_TEXT", "Met à jour une réplique actualisable d'un sous-ensemble de données, selon des intervalles programmés."}
    // contenu des pages
    , {"SETUP_CONTENT_TEXT", "Vous permet de configurer la réplication multimaître et la réplication des vues matérialisées actualisables, et de créer des vues matérialisées en lecture seule, des journaux de vues matérialisées et un modèle de déploiement"}
    , {"EXPLAIN_STEPS_MS", "Etape 1 : Configurer la base de données comme site maître. Etape 2 : Créer l'administrateur, le propagateur et le récepteur par défaut. Etape 3 : Créer et programmer des liens de base de données sur les sites maîtres. Etape 4 : Programmer le travail de purge sur chaque site. Etape 5 : Créer un schéma sur chaque site (facultatif). Etape 6 : Programmer un travail de soumission EM. Etape 7 : Récapitulatif."}
    , {"EXPLAIN_STEPS_MVS", "Etape 1 : Utiliser l'assistant pour sélectionner le site maître et les sites de vues matérialisées. Etape 2 : Définir les paramètres des utilisateurs administrateur, propagateur et récepteur. Etape 3 : Sélectionner les schémas à copier vers les sites de vues matérialisées. Etape 4 : Définir la programmation des liens et de la purge. Etape 5 : Programmer un travail de soumission EM. Etape 6 : Récapitulatif."}
    , {"EXPLAIN_STEPS_DT", "Etape 1 : Ajouter des paramètres et objets généraux. Etape 2 : Autoriser l'utilisateur à créer des sous-ensembles si des vues matérialisées ont été ajoutées précédemment. Etape 3 : Définir des paramètres de modèle, si des modèles ont été utilisés à l'étape de création de sous-ensembles. Etape 4 : Programmer un travail de soumission EM. Etape 5 : Récapitulatif."}
    , {"EXPLAIN_STEPS_MVG", "Etape 1 : Paramètres généraux : Sélectionner le site maître cible et le mode de propagation. Etape 2 : Sélectionner le groupe maître cible. Etape 3 : Sélectionner les objets du groupe maître. Etape 4 : Personnaliser les vues matérialisées, si elles existent. Etape 5 : Programmer un travail de soumission EM. Etape 6 : Récapitulatif."}
    , {"EXPLAIN_STEPS_MG", "Etape 1 : Général. Etape 2 : Ajouter des objets au groupe maître. Etape 3 : Ajouter des sites maîtres au groupe maître. Etape 4 : Récapitulatif"}
    , {"SETUP_MS_STEP1_HEADER", "Configurer des sites maîtres pour la réplication : Ajouter des sites maîtres"}
    , {"SETUP_MS_STEP2_HEADER", "Configurer des sites maîtres pour la réplication : Créer des utilisateurs"}
    , {"SETUP_MS_STEP3_HEADER", "Configurer des sites maîtres pour la réplication : Programmer des liens"}
    , {"SETUP_MS_STEP4_HEADER", "Configurer des sites maîtres pour la réplication : Programmer la purge"}
    , {"SETUP_MS_STEP5_HEADER", "Configurer des sites maîtres pour la réplication : Créer des schémas"}
    , {"SETUP_MS_STEP6_HEADER", "Configurer des sites maîtres pour la réplication : Programmer un travail EM"}
    , {"SETUP_MS_STEP7_HEADER", "Configurer des sites maîtres pour la réplication : Récapitulatif"}
    , {"CUSTOMIZE_LINK_HEADER", "Programmer des liens : Personnaliser"}
    // Messages d'erreur lors de la création de sites maîtres
    , {"NO_MASTER_SITE_DB", "Aucun site maître entré"}
    , {"NO_MASTER_SITE_GC",  "Aucun site maître sélectionné"}
    , {"IMCOMPLETE_MS_DETAILS", "Détails du site incomplets"}
    , {"BLANK_ADMIN_USER_PASSWD", "Nom utilisateur/mot de passe administrateur vide"}
    , {"BLANK_MASTERSITE_USERACCOUNT", "Le nom utilisateur/mot de passe du compte de site maître ne peut pas être vide"}
    , {"BLANK_JOB_NAME", "Nom de travail vide"}
    , {"SETUP_MS_PAGE1_INST_TEXT_GC", "Sélectionnez les bases de données à configurer en tant que sites maîtres. Le mot de passe du compte SYSTEM permet de configurer des sites maîtres et n'est pas stocké définitivement."}
    , {"SETUP_MS_PAGE1_INST_TEXT_DB", "Entrez les informations sur le site maître pour la configuration. Le mot de passe du compte SYSTEM permet de configurer des sites maîtres et n'est pas stocké définitivement."}
    , {"SETUP_MS_PAGE2_INST_TEXT", "Définissez les utilisateurs qui exécuteront les fonctions de réplication obligatoires de votre site de réplication. Entrez l'administrateur par défaut et, si vous le souhaitez, un autre propagateur à créer sur chaque site maître. Ces utilisateurs seront créés à la fin de la session de l'assistant."}
    , {"SETUP_MS_PAGE3_INST_TEXT", "Les paramètres de programmation par défaut seront applicables à tous les liens sur les sites maîtres participant à l'environnement de réplication."}
    , {"SETUP_MS_PAGE4_INST_TEXT", "Définissez les programmations de purge pour les sites maîtres."}
    , {"SETUP_MS_PAGE5_INST_TEXT", "Indiquez, si vous le souhaitez, les schémas à créer sur les sites maîtres afin de stocker les objets répliqués."}
    , {"SETUP_MS_PAGE6_INST_TEXT", "Indiquez le nom du travail et d'autres détails. Ce travail permettra de configurer l'environnement des sites maîtres."}
    , {"SETUP_MS_PAGE7_INST_TEXT", "L'assistant de configuration va configurer les bases de données sélectionnées en tant que sites maîtres pour l'environnement de réplication. Pour lancer la réplication, vous devez créer un groupe maître. Pour visualiser ou enregistrer le script correspondant, cliquez sur le bouton Afficher le code SQL."}
    , {"PROPAGATOR_INST_TEXT", "Le propagateur propage chaque transaction figurant dans la file d'attente des transactions différées vers les destinations appropriées. Il n'existe qu'un seul propagateur pour chaque base de données. Par défaut, REPADMIN est propagateur/récepteur pour tous les sites."}
    , {"PROPAGATOR_INST_TIP", "Pour un site où l'utilisateur PROPAGATOR existe déjà, vous devez fournir le mot de passe correspondant. Si vous n'indiquez aucun mot de passe, les liens qui exigent le mot de passe PROPAGATOR sur le site ne seront pas créés. L'utilisateur devra les créer."}
    // Blocs du panneau de navigation
    , {"ADD_MS", "Ajouter des sites maîtres"}
    , {"CREATE_USERS", "Créer des utilisateurs"}
    , {"SCHED_LINKS", "Programmer des liens"}
    , {"SCHED_PURGE", "Programmer la purge"}
    , {"CREATE_SCHEMAS", "Créer des schémas"}
    , {"SCHED_EM_JOB", "Programmer le travail EM"}
    , {"REVIEW", "Récapitulatif"}
    // Blocs communs à la création de sites maîtres et de vues matérialisées
    , {"ADMIN", "Administrateur"}
    , {"PROXY_MS_USER", "Compte de connexion au site maître"}
    , {"PROPAGATOR", "Propagateur"}
    , {"RELATED_LINK", "Lien associé"}
    , {"CANCEL", "Annuler"},{"CONTINUE", "Continuer"}
    , {"MANAGEMENT", "Gestion"}
    , {"AR_MANAGEMENT", "Gestion de la réplication avancée"}
    , {"ADD5", "Ajouter 5 lignes"}
    , {"HOST", "Hôte"}
    , {"PORT", "Port"}
    , {"SID", "SID"}
    , {"SYSTEM", "SYSTEM"}
    , {"USERNAME", "Nom utilisateur"}
    , {"PASSWD", "Mot de passe"}
    , {"SITE", "Site"}
    , {"HOST_CREDS", "Informations d'identification et de connexion de l'hôte"}
    , {"JOB_OPTIONS", "Options de travail"}
    , {"JOB_NAME", "Nom de travail"}
    , {"NOW", "Maintenant"}
    , {"LATER", "Ultérieurement"}
    , {"NEVER", "Jamais"}
    , {"FINISH", "Fin"}
    , {"SHOW_SQL", "Afficher le code SQL"}
    , {"NEVER_OPT_TIP", "Sélectionnez cette option pour enregistrer uniquement le script de configuration."}
    // Blocs communs à la création des utilisateurs des sites maîtres
    , {"NAME", "Nom"}
    , {"SAVE", "Enregistrer"}
    , {"ROLLBACK_SEG", "Segment d'annulation"}
    // Blocs de la page de la programmation de liens
    , {"SCHEDULE", "Programmation"}
    , {"SIMPLE", "Simple"}
    , {"ADV", "Avancée"},{"FROM", "De"}
    , {"TO", "Vers"}, {"START_DATE", "Date de début"}
    , {"INTERVAL", "Intervalle"}
    , {"TIME", "Heure"}
    , {"EVERY", "Tou(te)s les"}
    , {"DELAY_SEC", "Délai (en secondes)"}
    , {"DELAY_SEC_TIP", "Temps d'interrogation par défaut du travail après le lancement de la répercussion de la file d'attente de transactions différées locales, même si cette dernière est vide."}
    , {"PROP_PROC", "Processus de propagation"}
    , {"PROP_PROC_TIP", "Pour la propagation parallèle, définissez les processus de propagation sur au moins 1. La valeur 0 provoque une propagation en série. La propagation parallèle est recommandée pour optimiser les performances."}
    , {"STOP_ON_ERR", "Arrêt en cas d'erreur"}
    , {"CUST_INDV_SITE", "Personnaliser"}
    , {"CUST_INDV_SITE_INSTR", "Personnalisez la programmation des liens de base de données d'un site maître vers tous les autres sites maîtres. Le lien sélectionné sera la source et tous les autres, les destinations."}
    , {"CUST_LINK_PGAE_STATUS_TEXT", "Vous pouvez programmer les liens du site maître sélectionné vers tous les autres sites maîtres de l'environnement de réplication."}
    , {"DEFAULT", "Par défaut"}
    , {"OPTIONS", "Options"}
    , {"CUSTOMIZE", "Personnaliser"}
    // Blocs de la page de soumission du travail EM
    , {"MS_SETUP_FILE", "SetupMasterSites.sql"}
    , {"OK", "OK"},{"MASTER_GRP", "Groupe maître"}
    // confirmation
    , {"CONFIRMATION", "Confirmation"}
    , {"CONF_MESG_MS", "Un travail a été soumis pour configurer les sites de réplication maîtres. Vous pouvez surveiller le statut de ce travail en cliquant sur l'ID d'exécution."}

    /*
    ** clés de message
    */
    , {"BLANK_PROP_USER_PASSWD", "Nom utilisateur/Mot de passe de propagateur vide"}
    , {"DUP_MASTER_SITE", "Site maître en double"}
    , {"BLANK_DELAY_SEC", "Délai (en secondes) vide"}
    , {"BLANK_PROP_PROC", "Processus de propagation vides"}
    , {"BLANK_ADV_OPT", "Options avancées vides"}
    , {"BLANK_INTERVAL", "Intervalle vide"}
    , {"BLANK_DATE", "Date de début vide"}
    , {"NO_SETUP_OPTION", "Aucune option sélectionnée"}
    , {"NO_MASTER_GRP", "Aucun groupe maître sélectionné."}
    , {"DUP_SCHEMA", "Schéma en double"}
    , {"SUCCESS_MSG", "{0} {1}.{2} : création réussie."}
    , {"ERROR_MSG", "Erreur lors de la création de {0} {1}.{2}."}
    , {"BLANK_SCHEMA_PASSWORD", "Nom de schéma/mot de passe vide"}
    , {"NO_CUSTOMIZED_LINK_FOUND", "Aucun lien personnalisé n'a été trouvé"}
    , {"NO_DATA_FOUND", "Aucune donnée trouvée"}
    , {"OBJECT", "Objet"}
    , {"SELECT_OBJECTS_ACROSS_SCHEMAS", "Sélectionnez des objets dans tous les schémas"}
    , {"SELECT_OBJECTS_FROM_SCHEMA", "Sélectionnez des objets dans le schéma"}
    , {"PROGRESS_MSG_GENERATING_REVIEW", "Génération de la page de récapitulatif"}
    , {"PROGRESS_MSG_GENERATING_REVIEW_ERROR", "Echec de la génération de la page de récapitulatif"}
    , {"TABLE_SELECTION", "Cliquez ici pour sélectionner un objet"}
    , {"ENTER_FUNCTION", "Entrez une fonction pour définir la programmation"}

    /*
    ** fin des clés de message
    */

  };
}
