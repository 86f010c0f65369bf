/*
 * Supplies French display text for the resource manager configuration, I/O calibration and plan
 * activation screens as key-to-string pairs. Lookup runs through the standard ResourceBundle
 * machinery. ResourceBundle.getBundle finds this class by the _fr suffix on the family base name
 * and creates it with the public no-argument constructor. On the first key request, the inherited
 * ListResourceBundle code calls getContents to fill its lookup map. The table is one static array
 * shared by all instances, so every instance answers with the same strings. Callers ask by key
 * with getString or getObject; a key absent here is looked up in any parent bundle of the family,
 * and a search that finds nothing ends in MissingResourceException.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class only supplies the pair array, while key lookup, the
 * key set and parent fallback are inherited. The class must stay public and keep its name as the
 * base name plus _fr. ResourceBundle.getBundle builds the candidate class name from the base name
 * and locale and loads it by reflection. If the name or visibility changes, the French locale
 * falls back to the next, less specific candidate bundle instead of this one, with no error at
 * that point.
 */
public class RsrcConfigMsg_fr extends ListResourceBundle
{
  /**
   * The empty public constructor is needed because the default ResourceBundle.Control creates
   * class-based bundles reflectively through an accessible no-argument constructor and throws if
   * it cannot. Nothing is read or built here. The pair table is turned into a map later, on the
   * first lookup, so creating an instance costs almost nothing.
   */
  public RsrcConfigMsg_fr() {
  }

  /**
   * Called by the inherited ListResourceBundle loading code on the first getObject, getString or
   * getKeys call. That code walks each row, takes element 0 as the String key and element 1 as the
   * value, and stores them in a hash map. A null in either position causes NullPointerException,
   * and a non-String key causes ClassCastException. Because rows go into a map, a key that appears
   * twice keeps the value from its later row. For example, the two "CANCEL" rows both hold
   * "Annuler", so a lookup of "CANCEL" returns "Annuler" either way.
   */
  public  Object[][] getContents()
  {
    // Returns the static array itself rather than a copy. The inherited loader reads it once per
    // bundle instance and caches the resulting map. After the first lookup, changing rows at
    // runtime does not change what that instance returns, but a bundle instance that has not
    // loaded yet would see the changed rows. All instances read this same array.
    return contents;
  }

 
  static final Object[][] contents = 
  {
    {"TITLE"            , "Param\u00e8tres du gestionnaire de ressources"},
    {"CPU_MGMT"         , "Activer la gestion des ressources d'UC"},
    {"IO_MGMT"          , "Type de gestion des ressources d'E/S"},
    {"TABLE_HEADER"     , "Fichiers g\u00e9r\u00e9s par la fonction de gestion des ressources d'E/S"},
    {"ASM_HEADER"       , "Groupe de disques ASM"},
    {"MANAGED_DISK_GROUP", "Groupe de disques g\u00e9r\u00e9"},
    {"UNMANAGED_DISK_GROUP", "Groupe de disques non g\u00e9r\u00e9"},
    {"PARAMETER"        , "Statut"},
    {"VALUE"            , "Valeur"},
    {"FILE_TYPE"        , "Type de fichier"},
    {"RSRC_CONFIG_INSTR", "Configurer les propri\u00e9t\u00e9s de gestion de ressources applicables \u00e0 tous les plans de ressources."},
    {"DB_LEVEL_MGMT"    , "Gestion au niveau de la base de donn\u00e9es"},
    {"INST_LEVEL_MGMT"  , "Gestion au niveau de l'instance"},
    {"INSTANCE_NUMBER"  , "Num\u00e9ro d'instance"},
    {"IO_SHARES"        , "Partages d'E/S"},
    {"MAX_INSTANCE"     , "Impossible d'ajouter une instance car le nombre maximal d'instances configur\u00e9es a \u00e9t\u00e9 atteint"},

    {"SQL_ERROR_MSG"    , "Echec de l'initialisation de la page de configuration :"},
    {"CONFIG_MODIFIED_MSG", "La configuration de ressources a \u00e9t\u00e9 modifi\u00e9e"},
    {"IO_INSTR"         , "Indiquez les fichiers que la fonction de gestion des ressources d'E/S doit g\u00e9rer. Les demandes d'E/S pour les fichiers non g\u00e9r\u00e9s ne feront l'objet d'aucune contrainte."},
    {"INSTANCE_INSTR"   , "Sp\u00e9cifiez le nombre de partages d'E/S \u00e0 allouer \u00e0 chaque instance de base de donn\u00e9es. Par d\u00e9faut, 100 partages sont allou\u00e9s \u00e0 l'ensemble des instances d'une base de donn\u00e9es RAC. Chaque instance re\u00e7oit une portion des ressources d'E/S de la base de donn\u00e9es, calcul\u00e9e en divisant le nombre de partages qu'elle d\u00e9tient par le nombre total de partages. L'augmentation de cette valeur entra\u00eene celle de la quantit\u00e9 de ressources d'E/S allou\u00e9e \u00e0 cette instance. En d\u00e9finissant cette valeur sur z\u00e9ro, vous enlevez l'instance RAC"},
    {"NO_ASM"           , "G\u00e9rer les demandes d'E/S pour ces types de fichier"},
    {"ASM"              , "G\u00e9rer les demandes d'E/S pour les fichiers membres de ce groupe de disques ASM"},
    {"CHOICE_ASM"       , "S\u00e9lectionnez un groupe de disques ASM pour d\u00e9finir le statut sur G\u00e9r\u00e9"},
    {"IO_SHARES_MSG"    , "Le param\u00e8tre Partages d'E/S doit \u00eatre une valeur num\u00e9rique positive."},
    {"IO_SHARES_TIP"    , "Entrez un nombre positif pour le param\u00e8tre Partages d'E/S"},

    {"LOG_FILES_TEXT"   , "Fichiers journaux"},
    {"TEMP_FILES_TEXT"  , "Fichiers temporaires"},
    {"RECOVERY_AREA_TEXT", "Zone de r\u00e9cup\u00e9ration"},
    {"ASM_DISK_GROUP_TEXT", "Groupe de disques ASM"},

    {"DEDICATED_TEXT"   , "Stockage d\u00e9di\u00e9"},
    {"SHARED_TEXT"      , "Stockage partag\u00e9"},
    {"NONE_TEXT"        , "D\u00e9sactiv\u00e9"},
    {"NONE"             , "Aucun"},

    {"TRUE_TEXT"        , "Vrai"},
    {"FALSE_TEXT"       , "Faux"},

    {"MANAGED_TEXT"     , "G\u00e9r\u00e9"},
    {"UNMANAGED_TEXT"   , "Non g\u00e9r\u00e9"},
    
    {"RSRC_IO_MGMT_TIP" , "Le mode Stockage partag\u00e9 signifie que la base de donn\u00e9es partage la zone de stockage avec d'autres bases de donn\u00e9es ou applications. En mode Stockage d\u00e9di\u00e9, la base concern\u00e9e est seul utilisateur du stockage. Pour activer l'un de ces modes, vous devez d\u00e9finir des limites d'E/S pour chaque base de donn\u00e9es dans chaque plan. En mode Stockage partag\u00e9, les limites d'E/S sont impos\u00e9es pour toutes les demandes d'E/S. En mode Stockage d\u00e9di\u00e9, les E/S critiques d'arri\u00e8re-plan sont d\u00e9compt\u00e9es, mais ne font jamais l'objet de contraintes."},
    {"RSRC_FILE_IO_MGMT_TIP", "Si vos fichiers de base de donn\u00e9es sont r\u00e9partis sur plusieurs dispositifs de stockage, vous pouvez limiter la gestion des ressources d'E/S aux fichiers install\u00e9s sur le dispositif de stockage dont les exigences de performances sont les plus strictes. Si ce dispositif ne contient aucun fichier journal, fichier temporaire ou zone de r\u00e9cup\u00e9ration, vous pouvez choisir d'exclure ces types de fichier de la gestion des ressources d'E/S."},
    { "ASM_TIP"         , "Si vos fichiers de base de donn\u00e9es sont r\u00e9partis sur plusieurs dispositifs de stockage, vous pouvez limiter la gestion des ressources d'E/S aux fichiers install\u00e9s sur le dispositif de stockage dont les exigences de performances sont les plus strictes. Si ce dispositif correspond \u00e0 un groupe de disques ASM, vous pouvez choisir de limiter la gestion des ressources d'E/S \u00e0 ce groupe. Si le dispositif de stockage ne contient aucun fichier journal, fichier temporaire ou zone de r\u00e9cup\u00e9ration, vous pouvez choisir d'exclure ces types de fichier de la gestion des ressources d'E/S."},

    
    {"ACTIVE_PLAN_PROMPT" , "Plan de ressources actif"},
    {"AVAILABLE_PLANS_PROMPT", "Plans de ressources disponibles"},
    {"NO_ACTIVE_PLAN", "Aucun plan actif"},

    { "ACTIVATE"        , "Activer le plan de ressources s\u00e9lectionn\u00e9"},
    { "VIEW"            , "Visualiser le plan de ressources s\u00e9lectionn\u00e9"},

    { "NO_ACTIVE_PLAN_NAME", "<Aucun plan actif>"},
    { "NO_ACTIVE_PLAN_MSG", "S\u00e9lectionnez un nom de plan de ressources valide"},
    { "NO_ITEMS_FOUND", "Aucun \u00e9l\u00e9ment trouv\u00e9"},

    {"CALIB_TITLE","Calibrage des E/S"},
    {"MAX_IOPS", "Nombre maximal d'E/S par seconde"},
    {"MAX_MBPS" , "Nbre max. de Mo par seconde"},
    {"MAX_LATENCY","Latence tol\u00e9rable maximale (ms) pour les demandes d'E/S de bloc unique"},
    { "CALIB_DATE"        , "Date de calibrage"},
    { "PHYSICAL_DISKS", "Nombre approximatif de disques physiques dans le syst\u00e8me de stockage de la base de donn\u00e9es"},
    { "CALIBRATE", "Soumettre"},
    { "MAX_TOL_LATENCY", "Latence tol\u00e9rable maximale (en millisecondes) pour les demandes d'E/S de bloc unique"},
    { "CALIB_TIP","Utilisez le calibrage d'E/S pour d\u00e9terminer les taux d'E/S maximaux de votre syst\u00e8me de stockage. Le calibrage va \u00e9mettre des demandes d'E/S de lecture asynchrones pour tous les fichiers de donn\u00e9es dans l'instance."},
    { "CALIB_WARNING","Si vous ex\u00e9cutez l'outil de calibrage d'E/S, votre syst\u00e8me de stockage sera soumis \u00e0 une charge d'E/S extr\u00eamement \u00e9lev\u00e9e qui aura un impact n\u00e9gatif sur les performances des sessions actives. Pour optimiser les r\u00e9sultats, ex\u00e9cutez le calibrage d'E/S lorsqu'aucune autre session n'est active. Le calibrage dure environ 10 minutes."},
    { "CALIB_SUCCESS","Le calibrage d'E/S a \u00e9t\u00e9 programm\u00e9. Vous pouvez v\u00e9rifier le statut du travail programm\u00e9 (IOCalibration) sur la page Travaux."},
    {"PLAN_ACTIVATED_MSG","Le plan de ressources a \u00e9t\u00e9 activ\u00e9."},
    {"PLAN_DEACTIVATED_MSG","Le plan de ressources a \u00e9t\u00e9 d\u00e9sactiv\u00e9."},
    {"SCHEDULE","Programmation"},
    {"TIMEZONE","Fuseau horaire"},
    {"NOW", "Imm\u00e9diatement"},
    {"LATER", "Ult\u00e9rieurement"},
    {"DATE", "Date"},
    {"TIME", "Heure"},
    {"AM", "AM"},
    {"PM", "PM"},

     {"INSTR_TEXT", "Cette page comprend une introduction suivie de la liste de contr\u00f4le tri\u00e9e des \u00e9tapes de configuration. Chaque \u00e9l\u00e9ment de cette liste est un lien vers l'une des 4 pages ci-dessus. En voici le contenu :"},
    {"DESC","Le gestionnaire de ressources de base de donn\u00e9es vous aide \u00e0 g\u00e9rer le mode d'allocation des ressources, comme l'UC ou l'espace d'annulation (undo), aux diverses sessions utilisateur. Pour configurer le gestionnaire de ressources, suivez les \u00e9tapes ci-apr\u00e8s : "},
    {"SHORT_DESC", "Cette page comprend une introduction suivie de la liste de contr\u00f4le tri\u00e9e des \u00e9tapes de configuration."},

    /**************************************/
    /* Text for left tab                  */
    /**************************************/
    {"ADMIN_PRIV","Privil\u00e8ges d'administration"},
    {"ADMIN_PRIV_DESC","Indiquez les utilisateurs ou r\u00f4les disposant du privil\u00e8ge syst\u00e8me d'administration du gestionnaire de ressources, obligatoire pour configurer le gestionnaire de ressources."},
    {"CONSUMER_GROUP_MAP","Correspondances de groupe de consommateurs de ressources"},
    {"CONSUMER_GROUP_MAP_SHORT_DESC","D\u00e9finissez des r\u00e8gles de correspondance de groupe de consommateurs de ressources, permettant de mettre en correspondance les sessions utilisateur et les groupes de consommateurs de ressources en fonction d'attributs de session comme le nom utilisateur, le nom de service, le nom de module, etc."},
    {"CONSUMER_GROUP_MAP_DESC","D\u00e9finissez des r\u00e8gles de correspondance de groupe de consommateurs de ressources, permettant de mettre en correspondance les sessions utilisateur et les groupes de consommateurs de ressources en fonction d'attributs de session comme le nom utilisateur, le nom de service, le nom de module, etc. Lors de la r\u00e9solution des conflits de correspondance, les r\u00e8gles de correspondance sont appliqu\u00e9es par ordre de priorit\u00e9."},
    {"CONSUMER_GROUP","Groupes de consommateurs de ressources"},
    {"CONSUMER_GROUP_SHORT_DESC","D\u00e9finissez des groupes de consommateurs de ressources, sessions utilisateur regroup\u00e9es en fonction des besoins de traitement des ressources."},
    {"CONSUMER_GROUP_DESC","D\u00e9finissez des groupes de consommateurs de ressources, sessions utilisateur regroup\u00e9es en fonction des besoins de traitement des ressources. Les plans de ressources affectent des ressources aux groupes de consommateurs de ressources. Indiquez les utilisateurs et r\u00f4les dont les sessions peuvent d\u00e9marrer ou passer dans chaque groupe."},
    {"PLAN","Plans"},
    {"PLAN_SHORT_DESC","D\u00e9finissez des plans de ressources contenant des directives qui indiquent le mode d'allocation des ressources aux groupes de consommateurs de ressources."},
    {"PLAN_DESC","D\u00e9finissez des plans de ressources contenant des directives qui indiquent le mode d'allocation des ressources aux groupes de consommateurs de ressources. Par exemple, pour chaque plan, sp\u00e9cifiez le pourcentage de ressources d'UC allou\u00e9 \u00e0 chaque groupe de consommateurs de ressources. Indiquez \u00e9ventuellement d'autres limites, comme le temps d'ex\u00e9cution ou d'inactivit\u00e9 maximal d'une session dans un groupe de consommateurs de ressources, ou la quantit\u00e9 maximale de ressources d'E/S ou d'UC qu'une session peut consommer avant de passer automatiquement dans un groupe de consommateurs de ressources de priorit\u00e9 moindre. "},
    {"SETTINGS","Param\u00e8tres"},

    /**************************************/
    /**    Buttons                       **/
    /**************************************/
    {"CANCEL","Annuler"},
    {"CANCEL","Annuler"},
    
    /***************************************/
    /**   Text for settings page           */
    /***************************************/
    {"SETTINGS_SHORT_DESC","Visualisez le plan de ressources actif. Activez un plan de ressources."},
    {"SETTINGS_DESC","Visualisez le plan de ressources actif. Activez un plan de ressources."},
    /*************************************/
    /**   Text for statistics page       */
    /*************************************/
    {"PERF_STATS","Statistiques de performances"},
    {"PERF_STATS_SHORT_DESC","Surveillez les statistiques du plan de ressources actuellement activ\u00e9."},
    {"PERF_STATS_DESC","Surveillez les statistiques du plan de ressources actuellement activ\u00e9. Surveillez l'utilisation de l'UC et des E/S par groupe de consommateurs de ressources. Surveillez le nombre de contraintes que le gestionnaire de ressources applique \u00e0 l'UC par groupe de consommateurs de ressources."},
    {"STARTED_TITLE","Introduction au gestionnaire de ressources de base de donn\u00e9es"},
    {"INPUTS_HEADER","Entr\u00e9es pour un nouveau calibrage"},
    {"EXISTING_CALIB_RESULTS","R\u00e9sultats de calibrage existants"},
    {"INPUTS","Entr\u00e9es"},
    {"MEASUREMENTS","Mesures"},
    {"STATUS","Statut"},
    {"JOB_SUBMIT_INFO1","Les param\u00e8tres d'initialisation suivants doivent \u00eatre d\u00e9finis sur la valeur sp\u00e9cifi\u00e9e pour que vous puissiez ex\u00e9cuter l'outil de calibrage d'E/S :"},
    {"TIMED_STATISTICS","timed_statistics " },
    {"TRUE_VAL","TRUE" },
    {"FILE_SYSTEM_IO","filesystemio_options " },
    {"JOB_SUBMIT_INFO2","ASYNCH ou SETALL" },
    {"JOB_SUBMIT_INFO3","Les param\u00e8tres d'initialisation timed_statistics et filesystemio_options doivent \u00eatre respectivement d\u00e9finis sur 'TRUE' et sur 'asynch' ou 'setall' pour que vous puissiez ex\u00e9cuter l'outil de calibrage."},
    {"INFORMATION","Informations"},
    {"ERROR","Erreur"},
    {"SCRIPT_INJECT_MSG","N'est pas un nom de plan valide."}

  };

}

// End of file RsrcConfigMsg_fr.java
