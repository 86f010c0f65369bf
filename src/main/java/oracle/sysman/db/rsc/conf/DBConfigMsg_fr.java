/*
 * Supplies the French text for a wizard that configures database instances and discovers targets,
 * packaged as a java.util.ListResourceBundle, which is a fixed table of key/value string pairs.
 * ResourceBundle.getBundle resolves the locale-suffixed name
 * oracle.sysman.db.rsc.conf.DBConfigMsg_fr to this class for a French locale. The bundle calls
 * getContents the first time a key is looked up and builds its key map from the pairs. After that,
 * getString(key) answers from that map. Values cover page titles, field labels, validation errors,
 * progress and job-step text, and messages with {n} placeholders for host, agent, listener or
 * instance names.
 */
package oracle.sysman.db.rsc.conf;

import java.util.ListResourceBundle;

/**
 * Lookups go through the inherited ResourceBundle methods, with no override other than
 * getContents. A key that is absent from this table is looked up in the parent bundle, if
 * getBundle linked one to this bundle. If no bundle in the chain has the key, getString throws
 * MissingResourceException. getString also casts the value to String, so every value here must
 * stay a String for text lookups to work.
 */
public class DBConfigMsg_fr extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this lazily, once per bundle instance, on the first key lookup, and
     * copies the rows into an internal HashMap. Each row must be a two-element array whose first
     * element is a non-null String key and whose second element is a non-null value. A null key or
     * value makes that load throw NullPointerException. If a key were repeated, the later row
     * would overwrite the earlier one in the map without any error.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so every bundle instance
        // builds its map from the same rows. Because the bundle copies the pairs into its own map,
        // changes to the array after the first lookup no longer affect what getString returns.
        return contents;
    }

    /**
     * Row order and the blank-line grouping by wizard page have no effect on lookup, because rows
     * are found by exact, case-sensitive key match. Values containing {0} or {1} are in
     * java.text.MessageFormat pattern syntax. In that syntax a lone apostrophe starts quoted text,
     * and a doubled apostrophe (written \'\' or \'' in these Java literals) yields one literal
     * apostrophe. For example, LISTEN_ADD formatted with "LISTENER" gives "Le processus d'écoute
     * LISTENER a été ajouté.". CHANGE_MON_LEVEL formatted with "Minimum" and "Complet" gives
     * "Changer le niveau de surveillance de Minimum en Complet". Values such as TEST_CONN_ERR_MSG
     * and CLS_FOUND_MSG end in ": ", and FINISHED begins with a space, so other text can be joined
     * directly to them.
     */
    static final Object[][] contents={
  {"DB_CONFIG","Configuration de l\'instance de base de données"},
  {"PROPERTIES","Propriétés"},
  {"LOGIN","Informations d\'identification et de connexion"},
  {"PACKAGES","Installer les packages"},
  {"PARAMETERS","Paramètres"},
  {"SUMMARY","Passer en revue"},
  {"PROGRESS","Résultat de la configuration de l\'instance de base de données"},
  {"TEST_CONN","Tester la connexion"},
  {"NAME","Nom"},
  {"TYPE","Type"},
  {"DATABASE","Instance de base de données"},
  {"VALUE","Valeur"},
  {"SUCCESS","Succès"},
  {"CONN_SUC","Le test de la connexion a réussi."},
  {"FAIL","Echec"},
  {"FAIL_MSG","Echec du test de connexion."},
  {"ERROR","Erreur"},
  {"NO_PROPS","Aucune propriété"},
  {"MONITORING","Surveillance"},
  {"MONITOR_DESC","Oracle fournit les niveaux de surveillance par défaut suivants. Sélectionnez celui qui convient le mieux à votre environnement. Vous pourrez ultérieurement modifier les seuils d\'alerte de mesure par défaut dans la page d\'accueil de la cible."},
  {"MINIMUM","Minimum"},
  {"ORACLE_RECOMMEND","Recommandé"},
  {"COMPLETE","Complet"},
  {"MINIMUM_DESC","Surveiller la disponibilité de la cible et les indicateurs critiques de performances."},
  {"ORA_RECOMMEND_DESC","Surveiller la disponibilité de la cible, les indicateurs complets de performances et l\'état général de la cible."},
  {"COMPLETE_DESC","Surveiller la disponibilité de la cible, les indicateurs complets de performances, l\'état général de la cible et les taux de succès habituels."},
  {"VIEW_MIN_METRICS","Afficher les mesures minimales"},
  {"VIEW_REC_METRICS","Afficher les mesures recommandées"},
  {"VIEW_COMP_METRICS","Afficher les mesures complètes"},

  {"DB_LOGIN","Connexion à la base de données"},
  {"USER_NAME","Nom utilisateur"},
  {"PASSWORD","Mot de passe"},
  {"CONNECT_AS","Se connecter en tant que"},
  {"NORMAL","Normal"},
  {"SYSOPER","SYSOPER"},
  {"SYSDBA","SYSDBA"},
  {"CANCEL","Annuler"},
  {"LOGIN_DESC","Pour installer et configurer Statspack, vous devez être connecté en tant que SYS."},
  {"LOGIN9_DESC","Pour installer et configurer Statspack, vous devez être connecté en tant que SYS avec le privilège SYSDBA."},

  {"PACKAGES_DESC","Pour activer les mesures suivantes, vous devez installer Oracle StatsPack, ainsi que des tables, des types d\'objet et des packages Oracle Enterprise Manager supplémentaires dans cette base de données. Si ces objets ne sont ni disponibles ni configurés dans la base de données, ces mesures seront désactivées."},
  {"SQL_RESPONSE","Temps de réponse SQL"},
  {"SQL_RESPONSE_DESC","Temps de réponse de la base de données, suivi à l\'aide d\'instructions SQL représentatives"},
  {"TOP_SQL","Rapport sur les instructions SQL les plus consommatrices de ressources"},
  {"TOP_SQL_DESC","Rapport sur les instructions SQL les plus consommatrices de ressources sur 24 heures, basé sur la collecte StatsPack."},
  {"DUP_SQL","Rapport sur les instructions SQL en double"},
  {"DUP_SQL_DESC","Rapport sur les instructions SQL en double, sur 24 heures"},
  
  {"PACKAGES_DESC1","Que voulez-vous faire ?"},
  {"INSTALL","Installer les objets de base de données et configurer la base de données pour activer ces mesures."},
  {"BASIC_INSTALL","Installer et configurer l\'utilisateur DBSNMP."},
  {"ADVANCED_INSTALL","Installer Statspack et configurer la base de données pour activer les mesures ci-dessus."},
  {"LONG_REINSTALL_PROMPT","Installer et configurer l\'utilisateur DBSNMP."},
  {"NOT_INSTALL","Ne pas installer les objets de base de données ; ces mesures risquent d\'être désactivées."},
  
  {"METRIC_NAME","Nom de la mesure"},
  {"METRIC_DESC","Description de la mesure"},
  
  {"DB_MONITOR_USER","Installer des objets de surveillance"},

  {"DEFAULT_TABLESPACE","Tablespace par défaut"},
  {"TEMP_TABLESPACE","Tablespace temporaire"},
  {"STATSPACK_USER","Utilisateur StatsPack"},
  {"STATSPACK_COLLECT","Collecte StatsPack"},
  {"SNAP_COL_LEVEL","Niveau de collecte de clichés"},
  {"SNAP_COL_INTERVAL","Intervalle de collecte de clichés (heures)"},
  {"PURGE_SNAP","Purger les clichés datant de plus de (jours)"},
  {"SNAP_COL_INTERVAL_E","Intervalle de collecte de clichés"},
  {"PURGE_SNAP_E","Purger les clichés datant de plus"},
  {"DB_OBJ_EXIST","Des tables, des types d\'objet et des packages Oracle Enterprise Manager existent déjà. Cochez cette case pour réinstaller les objets."},

  {"STATSPACK_EXIST","StatsPack est déjà installé."},
  
  
  {"HOST_CRED","Informations d\'identification et de connexion de l\'hôte"},
  {"STATSPACK","StatsPack"},
  {"SP_CUR_LEVEL","Le niveau actuel est de {0} alors que le niveau minimal nécessaire est de 6."},
  {"FINISH","Soumettre"},
  {"JOB_DETAIL","Le travail {0} a été soumis pour terminer l\'\'opération de configuration. Cliquez sur Visualiser le travail ou accédez à l\'\'onglet Travaux pour visualiser les détails de ce travail."},
  {"VIEW_JOB","Visualiser le travail"},
  {"JOB_DESC","Configuration de l\'instance de base de données"},
  {"STEP1_DESC","Configurer la base de données pour la surveillance"},
  {"STEP1_DESC_1","Accorder des privilèges supplémentaires et le rôle OEM_MONITOR à DBSNMP"},
  {"STEP2_DESC","Installer les objets de surveillance de base de données"},
  {"STEP2_DESC_1","Remplir les objets de base de données dans DBSNMP"},
  {"STEP3_DESC","Installer StatsPack"},
  {"STEP3_DESC_1","Créer un utilisateur"},
  {"STEP3_DESC_2","Remplir les objets StatsPack"},
  {"STEP4_DESC","Configurer StatsPack"},
  {"UPDATE_PROPS","Mettre à jour les propriétés de la base de données"},
  {"UPDATE_PROPS_DONE","Les proprétés de l\'\'instance {0} ont été mises à jour."},
  {"ADD_PROPS","Ajouter de nouvelles propriétés à la base de données"},
  {"MODIFY_PROPS","Modifier les propriétés existantes de la base de données"},
  {"CHANGE_MON_LEVEL","Changer le niveau de surveillance de {0} en {1}"},
  {"REMOVE_METRICS","Les ensembles de mesures suivants seront enlevés"},
  {"MON_LEVEL","Niveau de surveillance : {0}"},
  {"SUMMARY_DESC","Passez en revue ces informations et cliquez sur Fin pour exécuter l\'opération."},
  
  {"VALIDATE_ERROR","Erreur de validation"},
  {"CORRECT_ERRORS","Corrigez les erreurs suivantes."},
  {"PWD_SPECIFIED","Vous devez indiquer un mot de passe"},
  {"PWD_DIFF","Non-concordance entre le mot de passe et le mot de passe de confirmation"},
  {"DEF_TBSP_SPECIFIED","Vous devez indiquer un tablespace par défaut"},
  {"TMP_TBSP_SPECIFIED","Vous devez indiquer un tablespace temporaire"},
  {"USER_SPECIFIED","Vous devez indiquer un nom utilisateur"},
  {"COLLECT_SPECIFIED","Vous devez indiquer un intervalle de collecte"},
  {"PURGE_SPECIFIED","Vous devez indiquer un intervalle de purge"},
  {"PROP_SPECIFIED","Vous devez indiquer cette propriété"},
  {"NAME_SPECIFIED","Vous devez indiquer un nom"},
  {"INVALID_PASSWORD","Le mot de passe DBSNMP indiqué n\'est pas valide."},
  {"METRIC_THRESHOLDS","Seuils de mesure"},
  {"METRIC_THRES_DESC","Les mesures suivantes sont activées au niveau \"{0}\". Pour recevoir des alertes pour une mesure, vous devez définir des seuils. Vous pouvez créer ou modifier ces seuils via le lien Modifier les seuils de mesure de la page d\'\'accueil de la base de données une fois la cible ajoutée."},
  {"OK","OK"},

  {"METRICS_ALT_TEXT","Aucune mesure trouvée"},
  {"METRICS_SUMMARY","Table des mesures"},
  {"METRICS","Mesures"},
  {"COMP_OP","Opérateur de comparaison"},
  {"WARN_THRE","Seuil d\'avertissement"},
  {"CRIT_THRE","Seuil critique"},
  {"CONTAINS","contient"},
  {"MATCHES","correspond à"},

  {"SELECT_TBSP","Sélectionner un tablespace"},
  {"SELECT","Sélectionner"},
  {"TABLESPACE","Tablespace"},
  {"NO_ITEM_FOUND","Aucun élément trouvé"},
  
  {"CONTENTS","Contenu"},
  {"DISCOVER_TARGET","Cibles repérées sur l\'\'hôte : {0}"},
  {"MONITOR_LEVEL","Niveau de surveillance"},
  {"DETAILS","Détails"},
  {"CONFIGURE","Configurer"},
  {"MANUAL_CONF","Configurer manuellement"},
  {"MANUAL_ADD","Ajouter manuellement"},
  {"CONFIGURE_DB","Configurer une instance de base de données"},
  {"CONFIGURE_DB_TIP","Les modifications apportées à la configuration ne prendront effet que pour les bases de données ajoutées en tant que cibles."},
  {"SKIP_STEPS","Sautez les étapes suivantes."},
  {"SKIP_PARAMS","Sautez l\'étape relative aux paramètres."},
  {"SAVE","Appliquer"},
  {"ADD","Toutes les cibles sélectionnées ont été ajoutées et configurées. Sélectionnez Visualiser le travail ou accédez à l\'onglet Travaux pour afficher les détails du travail."},
  {"DUPL_TARGET","Nom de cible en double."},
  {"DISCOVER_DESC","Les bases de données suivantes ont été repérées sur cet hôte. Vous pouvez ajouter manuellement une base de données qui n\'a pas été repérée. Pour configurer davantage une base de données, cliquez sur le bouton Configurer correspondant."},
  {"REVIEW_DESC","Passez en revue ci-dessous les modifications apportées à cette base de données. Cliquez sur OK lorsque vous avez terminé ou sur Précédent pour changer ces modifications."},
  {"REVIEW_DESC_EDIT","Passez en revue ci-dessous les modifications apportées à cette base de données. Sélectionnez Soumettre lorsque vous avez terminé ou Précédent pour changer ces modifications."},
  {"LISTENER_HOST","Processus d\'\'écoute sur l\'\'hôte : {0}"},
  {"SHOW_METRICS","Afficher les mesures"},

  {"ADD_LBL","Ajouter"},
  {"LISTEN_ADD","Le processus d\'\'écoute {0} a été ajouté."},
  {"LISTEN_DESC","Les processus d\'écoute suivants ont été repérés sur cet hôte."},
  {"CONFIRM_PASSWORD","Confirmer le mot de passe"},
  
  {"LSNRNAME","Nom du processus d\'écoute"},
  {"ORACLE_HOME","Répertoire d\'origine Oracle Home"},
  {"PORT","Port"},
  {"LISTENER_ORA_DIR","Répertoire du processus d\'écoute"},
  
  {"TEST_CONN_ERR_MSG","Echec de la connexion à la base de données : "},
  {"TEST_CONN_ADVICE","Pour être ajoutée, la base de données doit être démarrée et en cours d\'exécution."},
  {"FAIL_TARGET","Echec de l\'ajout de la cible"},
  {"PRIV_CHECK","L\'\'utilisateur {0} ne dispose pas des privilèges nécessaires à la surveillance de cette base de données. Fournissez les informations d\'\'identification et de connexion SYS de sorte que les privilèges de surveillance lui soient octroyés."},
  {"PRIV_CHECK1","L\'\'utilisateur {0} ne dispose pas des privilèges nécessaires pour surveiller cette base de données."},
  {"TGT_NO_PRIV","Pour effectuer cette opération, vous devez disposer du privilège OPERATOR TARGET."},
  {"TGT_NO_CREATE_PRIV","Pour effectuer cette opération, vous devez disposer du privilège CREATE TARGET."},
  {"NO_PURGE","Pour plus de détails sur la purge des données collectées, cliquez sur Aide."},
  {"CONTINUE","Continuer"},
  {"CONFIRMATION","Confirmation"},

  {"SCOPE_ALL","sur tous les hôtes du cluster"},
{"INSTANCES","Instances"},
{"ERR_LOCATEAGENT","Impossible de localiser l\'\'agent sur l\'\'hôte {0}."},
{"DISCOVERY_PARTIAL_SUCCESS","Les erreurs suivantes se sont produites au cours du repérage. Repérage partiellement réussi."},
  {"CLUSTERDBS","Bases de données de cluster"},
  {"SINGLEDBS","Bases de données à instance unique"},

{"DB_IN_CLS_TITLE","Cibles repérées sur le cluster : {0}"},
{"LSNR_IN_CLS_TITLE","Processus d\'\'écoute sur le cluster : {0}"},
{"CLS_FOUND_MSG","L\'\'hôte \'\'{0}\'\' est membre du cluster \'\'{1}\'\'. Ce cluster comprend les membres suivants : "},
{"HOST_ONLY_OPT","uniquement sur l\'hôte"},

{"CLSDB_WZD_HD","Configurer une base de données de cluster"},
{"TARGETS","Cibles"},
{"ERR_NO_INST","Impossible d\'enregistrer une base de données ne comportant aucune instance"},
{"CLSDBINST_WZD_HD","Configurer une instance de base de données de cluster"},
{"HOST_COL","Hôte"},
{"SID_COL","SID"}, 
{"ERR_DEL_EXISTING_INST","Pour supprimer une instance de base de données de cluster existante, accédez au dossier Toutes les cibles et supprimez l\'instance."},
{"SEL_OPT","Où souhaitez-vous rechercher les bases de données à ajouter à Enterprise Manager ?"},
{"DISCOVER_DESC_CLS","Les bases de données suivantes ont été repérées sur ce cluster. Vous pouvez ajouter manuellement une base de données n\'ayant pas été repérée. Vous pouvez configurer davantage une base de données en cliquant sur le bouton Configurer correspondant."},
{"LISTEN_DESC_CLS","Les processus d\'écoute suivants ont été repérés sur ce cluster."},
{"HOST_ONLY_OPT_DESC","Seuls les bases de données à instance unique et les processus d\'écoute sur l\'hôte seront repérés."},
{"SCOPE_ALL_OPT_DESC","Toutes les bases de données de cluster, les bases de données à instance unique et les processus d\'écoute sur le cluster seront repérés."},
{"SERVICE_NAME_DESC","Le nom de service est utilisé pour établir la connexion à la base de données de cluster. Il doit s\'agir de l\'un des noms de service que la base de données de cluster inscrit auprès des processus d\'écoute."},
  {"EDIT_LBL","Modifier"},

  {"DELETE_LBL","Enlever"},
{"CLUSTER_FOUND_TITLE","Ajouter une base de données : Indiquer une source"},
{"DISCOVERY_TITLE","Ajouter une base de données : Cibles"},
{"SEL_HOST_TITLE","Ajouter une base de données : Base de données"},
{"ADD_INST_TITLE","Propriétés : Ajouter une instance"},
{"EDIT_INST_TITLE","Propriétés : Modifier une instance"},

  {"OSM_DESC","Les instances Automatic Storage Management suivantes ont été repérées sur cet hôte."},
  {"OSM_ON_HOST","Gestionnaire Automatic Storage Management sur l\'\'hôte : {0}"},
  {"OSM_ADD","Le gestionnaire Automatic Storage Management {0} a été ajouté."},
  {"OSM_IN_CLS","Gestionnaire Automatic Storage Management sur le cluster : {0}"},
  {"OSM_DESC_CLS","Les instances Automatic Storage Management suivantes ont été repérées sur ce cluster."},
  {"ASM_CONFIG_HDR","Configurer le mot de passe de l\'\'instance Automatic Storage Management : {0}"},
  {"ASM_CONNECTION_FAILURE","Connexion impossible (le mot de passe est peut-être incorrect)."},
  {"ASM_CONFIG_INST","Saisissez le mot de passe de l\'utilisateur de surveillance en cours afin que l\'agent ait accès à la surveillance de cette instance Automatic Storage Management."},
  {"CONFIGURE_ASM_TIP","Cette modification ne prendra effet qu\'une fois l\'instance ajoutée en tant que cible."},
  {"CONFIGURE_ASM_TBL_TIP","Les modifications de configuration ne prendront effet que pour les instances ajoutées en tant que cibles."},
  {"PARAMS_DESC","Les modifications suivantes seront apportées pour terminer la configuration."},
  {"JOB_PARAMS","Paramètre job_queue_processes"},
  {"COL_LEVEL","Niveau de collecte StatsPack"},
  {"COL_INTERVAL","Intervalle de collecte StatsPack"},
  {"STAT_USER","Utilisateur StatsPack - PERFSTAT"},
  {"CHANGE_VAL","La valeur passera de {0} à {1}"},
  {"COL_INTERVAL_VAL","1 heure"},
  {"STAT_USER_VAL","L\'utilisateur PERFSTAT sera créé"},
  {"DESCRIPTION","Description"},
  {"DBSNMP_DESC","Indiquez le mot de passe de l\'utilisateur DBSNMP propriétaire de ces objets."},
  {"HOST_CRED_DESC","Indiquez les informations d\'identification et de connexion de système d\'exploitation du propriétaire du répertoire d\'origine Oracle Home. Ces informations sont utilisées pour exécuter le travail d\'installation et de désinstallation des objets."},
  {"REINSTALL","Réinstallez les objets."},
  {"NOT_REINSTALL","Ne réinstallez pas les objets."},

  {"BAD_SQL","Instruction SQL incorrecte"},
  {"BAD_SQL_DESC","Evaluation des instructions SQL incorrectes sur 24 heures, sur la base de la collecte StatsPack."},
  {"GRANT_PRIV","Pour surveiller la base de données, cet utilisateur doit disposer du privilège {0}. Cliquez sur le bouton Configurer pour configurer la base de données en vue de la surveillance."},
  {"JOB_ADVICE","La valeur job_queue_processes a été modifiée dans la mémoire uniquement. Si vous arrêtez la base de données, la valeur sera rétablie. Pour que la nouvelle valeur persiste, vous devez définir job_queue_processes = 2 dans le fichier (init.ora) de paramètres d\'initialisation."},
  {"DATABASES","Bases de données"},
  {"LISTENERS","Processus d\'écoute"},
  {"OSM_INSTANCES","Instances Automatic Storage Management"},
  {"MONITOR_USERNAME","Nom utilisateur de surveillance"},
  {"MONITOR_PASSWORD","Mot de passe de surveillance"},
  {"MONITOR_ROLE","Rôle de surveillance"},
  {"SKIP","Ignorer ces étapes. Les mesures resteront désactivées."},
  {"COMPLETE_CONFIG","La base de données est configurée pour activer les mesures suivantes. "},
  {"SKIP_COMPLETE","Ignorer ces étapes. Les mesures resteront activées."},
  {"UNINSTALL","Désinstallez les objets Oracle Statspack et Oracle Enterprise Manager. Les mesures seront ainsi désactivées et les données enlevées."},
  {"LOGIN_UNINST_DESC","Pour désinstaller le contenu de la base de données, vous devez être connecté en tant que SYS."},
  {"CONNECT_FAIL_FIREWALL","L\'échec de la connexion peut être dû à la lenteur du réseau ou à la présence d\'un pare-feu."},
  {"CONNECT_FAIL_INSTR","Enterprise Manager n\'a pas pu établir de connexion à l\'aide des propriétés indiquées. Pour plus de détails, sélectionnez Non, puis cliquez sur le bouton Tester la connexion. Si vous décidez de continuer, vous ne pourrez pas utiliser les fonctions d\'administration et de surveillance en temps réel."},
  {"CONFIRM_CONTINUE","Voulez-vous continuer ?"},
{"MAY_TAKE_SEVERAL_MIN","Cette opération peut prendre plusieurs minutes. Une fois l\'opération terminée, cette page vous redirige automatiquement vers la page suivante."},
{"OPERATION_CANNOT_BE_CANCELLED","Impossible d\'annuler cette opération. Elle continuera même si vous fermez la fenêtre du navigateur."},
{"PROGRESS_DESCRIPTION_SHORT","Le repérage de la cible est en cours."},
{"PROGRESS_DESCRIPTION_LONG","Le repérage de la cible est en cours. Cette opération peut prendre plusieurs minutes."},
  {"AGENT_EXCEPTION","l\'\'agent \'\'{0}\'\' a généré une exception : "},
  {"UNABLE_MODIFY_INST","Impossible de modifier l\'\'instance \'\'{0}\'\' car l\'\'agent \'\'{1}\'\' a renvoyé une erreur durant l\'\'initialisation de la page."},

{"SAVING_INST_TO_REP_AGNET","Enregistrement de l\'\'instance {0} vers le référentiel et l\'\'agent {1}..."},
{"SAVE_MEMSHIP_ERROR","-- exception interceptée lors de l\'ajout de l\'appartenance de l\'instance : "},
{"SAVE_RACDB_TO_AGENT_ERR","-- exception interceptée lors de l\'enregistrement de la BdD RAC vers l\'agent "},
{"FINISHED"," ... terminé."},
{"SAVING","Enregistrement de {0}..."},
{"SAVING_PROGRESS_DESCRIPTION_SHORT","L\'enregistrement de la cible est en cours."},
{"SAVING_PROGRESS_DESCRIPTION_LONG","L\'enregistrement de la cible est en cours. Cette opération peut prendre plusieurs minutes."},
{"DISCOVERY_WARNINGS","Avertissements de repérage"},
{"DISCOVERY_WARNINGS_MSG","Le repérage de bases de données s\''est achevé avec plusieurs avertissements. Si votre base de données n\''est pas repérée, vous pouvez l\''ajouter en cliquant sur le bouton \''{0}\''. "},
{"VIEW_WARNINGS","Visualiser les avertissements de repérage"},
{"NO_AGENT_AVAILABLE","Aucun agent n\'est disponible dans le cluster pour l\'instant. Vérifiez les avertissements de repérage."},

{"EXISTING_INST_TIP","* signifie que l\'instance a déjà été repérée en tant que cible Enterprise Manager."},
{"EMPTY_INST_ERR","Au moins une instance doit être indiquée dans la table Instances."},
{"CLUSTER_FOUND_WARN","L\'hôte a été trouvé dans un cluster non repéré en tant que cible Enterprise Manager. Pour repérer des cibles de type base de données de cluster, vous devez d\'abord ajouter la cible de type cluster."},

  {"ADD_CLUSTER_TARGET","Ajouter une cible de type cluster"},
{"RELATED_LINKS","Liens associés"},
{"NOT_RAC_INST","L\'instance n\'est pas une instance de base de données de cluster."},
{"NOT_SAME_RACDB","L\'\'instance ne fait PAS partie de la base de données \'\'{0}\'\'. Elle appartient à une base de données nommée \'\'{1}\'\'."},
{"DEL_RAC_INST","Suppression de l\'\'instance {0}..."},
{"PREFERRED_CONN_STR","Chaîne de connexion stockée dans les préférences"},
{"PREFERRED_CONN_STR_HINT","Entrez la chaîne de connexion qu\'OMS doit utiliser pour se connecter à la base de données cible. Si le champ reste vide, OMS génère automatiquement une chaîne de connexion avec le nom d\'hôte, le port et le SID fournis."},


{"SNAPSHOT_RETENTION","Conservation des clichés (jours)"},
{"SNAPSHOT_RETENTION_TIP","Les clichés Statspack ayant une ancienneté supérieure au nombre de jours de conservation seront purgés."},

{"SPPURGE_NOTE","Vous devez fournir les informations d\'identification et de connexion PERFSTAT pour le travail de purge Statspack. Cliquez sur le lien Informations d\'identification et de connexion pour configurer ces informations."},
{"StatspackPurge_StatspackPurge","Purge Statspack"}
};
}
