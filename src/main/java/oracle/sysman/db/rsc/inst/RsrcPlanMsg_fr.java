package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The _fr suffix on the class name is the locale suffix that ResourceBundle.getBundle matches when
 * a French locale is requested for the RsrcPlanMsg base name in this package. getBundle builds the
 * bundle by reflection, so it relies on the implicit public no-argument constructor. A key that is
 * not in this table is searched for in the parent bundle chain. If no bundle in the chain has the
 * key, getString throws MissingResourceException.
 */
public class RsrcPlanMsg_fr extends ListResourceBundle{

    /**
     * Returns the shared static array itself rather than a copy. ListResourceBundle calls this
     * method lazily and copies every pair into its own hash map in one pass. After that, lookups
     * use the map and do not call this method again. In that map each key must be a non-null
     * String, or loading fails. If a key appeared twice, the later pair would overwrite the
     * earlier one.
     */
    @Override
    public Object[][] getContents() {
      return contents;
    }

  /**
   * Each row is a pair of a key and its French value, and the row order has no effect on lookup.
   * Most values are plain text meant to be fetched with getString and shown as they are. Many of
   * them contain single apostrophes, as in d'annulation, which read correctly only when fetched
   * that way. java.text.MessageFormat treats a single quote as a quoting character, so passing
   * such a value through it would drop the apostrophe and alter the text after it. The CPU_LEVEL
   * and SWITCH_TO_GROUP_FMT values instead hold a {0} placeholder and no apostrophe, so they are
   * safe to format. For example, formatting CPU_LEVEL with the argument 2 gives CPU2 (%).
   */
  static final Object[][] contents =
  {
    { "RSRC_PLAN_MGMT", "Gestion du plan de ressources"},
    { "GENERAL", "G\u00e9n\u00e9ral"},
    { "PARALLELISM", "Parall\u00e9lisme"},
    { "SESSION_POOL", "Pool de sessions"},
    { "UNDO_POOL", "Pool d'espace d'annulation"},
    { "EXECUTION_TIME", "Dur\u00e9e maximale d'ex\u00e9cution"},
    { "LIMIT", "Limite"},
    { "GROUP_SWITCHING", "Changement de groupe de consommateurs de ressources"},
    { "THRESHOLD", "Seuil"},
    { "IDLE_TIME", "Temps d'inactivit\u00e9"},
    { "CPU_RSRC_ALLOC", "Allocation des ressources UC"},
    { "PLAN_NAME", "Nom du plan"},
    { "PLAN_PROMPT", "Plan"},
    { "DESCRIPTION_PROMPT", "Description"},
    { "ACTIVATE_PLAN_PROMPT", "Activer ce plan"},
    { "ACTIVE_STATUS_PROMPT", "Statut"},
    { "ACTIVE", "Actif"},
    { "NOTACTIVE", "Inactif"},
    { "CPU_METHOD_PROMPT", "M\u00e9thode UC"},
    { "ACTIVE_SESSION_POOL_METHOD_PROMPT", "M\u00e9thode Pool de sessions actives"},
    { "AUTO_PLAN_SWITCH_ENABLED", "Changement automatique de plan activ\u00e9"},
    { "GROUP", "Groupe"},
    { "GROUP_SUBPLAN", "Groupe/Sous-plan"},
    { "GROUP_SUBPLAN_TABLE", "Table des groupes/sous-plans"},
    { "CPU_LEVEL", "CPU{0} (%)"},
    { "LEVEL1", "Niveau 1"},
    { "LEVEL2", "Niveau 2"},
    { "LEVEL3", "Niveau 3"},
    { "LEVEL4", "Niveau 4"},
    { "LEVEL5", "Niveau 5"},
    { "LEVEL6", "Niveau 6"},
    { "LEVEL7", "Niveau 7"},
    { "LEVEL8", "Niveau 8"},
    { "IO_BATCH_SIZE", "Taille de batch d'E/S"},
    { "DIRECTIVE_VALUES_TABLE", "Valeurs de directive"},

    { "GROUP_SWITCHING_TABLE", "Changement de groupe de consommateurs de ressources"},
    { "GROUP_DIRECTIVE", "Directive de groupe"},
    { "GROUP_DIRECTIVES", "Directives de groupe"},
    { "ADVANCED_FEATURES", "Fonctionnalit\u00e9s avanc\u00e9es"},
    { "GROUP_PRIVATE_MEMORY_TARGET", "Cible de m\u00e9moire priv\u00e9e (%)"},
    { "GROUP_UNDO_QUOTA", "Quota d'annulation (%)"},
    { "EST_EXEC_TIME", "Dur\u00e9e maximale d'ex\u00e9cution estim\u00e9e (s)"},
    { "EXEC_TIME", "Dur\u00e9e d'ex\u00e9cution (s)"},
    { "SWITCH_TO_GROUP", "Passer au groupe"},
    { "USE_ESTIMATE_QUESTION", "Utiliser l'estimation ?"},
    { "MAX_DEGREE_PARALLELISM", "Degr\u00e9 maximal de parall\u00e9lisme"},
    { "MAX_NUM_SESSIONS", "Nombre maximal de sessions actives"},
    { "TIMEOUT", "Temporisation de la file d'attente d'activation (s)"},
    { "MAX_UNDO_SPACE", "Espace d'annulation maximal (ko)"},
    { "SESSIONS_PER_USER", "Sessions simultan\u00e9es (par utilisateur)"},
    { "CPU_PER_STATEMENT", "UC par instruction (s/100)"},
    { "SHARED_SERVER_MAX", "M\u00e9moire SGA priv\u00e9e (ko)"},
    { "MAX_IDLE_TIME", "Temps d'inactivit\u00e9 maximal (s)"},
    { "MAX_IDLE_BLOCKER_TIME", "Temps d'inactivit\u00e9 maximal en cas de blocage d'une autre session (s)"},
    { "SWITCH_BACK_AT_CALL_END", "Revenir en arri\u00e8re \u00e0 la fin de l'appel"},
    { "SWITCH_BACK_AT_CALL_END_QUESTION", "Revenir en arri\u00e8re \u00e0 la fin de l'appel ?"},
    { "AVAILABLE_GROUPS_SUBPLANS", "Groupes/Sous-plans disponibles"},
    { "SELECTED_GROUPS_SUBPLANS", "Allocations de ressources"},
    { "SELECT_GROUPS_SUBPLANS_HDR", "S\u00e9lectionner des groupes/sous-plans"},
    { "SELECT", "S\u00e9lectionner"},
    { "MODIFY", "Modifier"},
    { "NAME_ERROR", "Vous devez indiquer un nom de plan."},
    { "NAME_SPACE_ERROR", "Le nom de plan ne peut pas contenir d'espace."},
    { "NAME_QUOTE_ERROR", "Le nom de plan ne doit pas contenir d'apostrophe."},
    { "NAME_LEAD_NUMBER_ERROR", "Le nom de plan ne doit pas commencer par un chiffre."},
    { "LEVEL_TOTAL_ERROR", "Le total des colonnes de niveau ne doit pas d\u00e9passer 100."},
    { "NONZERO_LEVEL_ERROR", "Une colonne de niveau dont le total s'\u00e9l\u00e8ve \u00e0 0 ne peut offrir aucune ressource aux niveaux sup\u00e9rieurs."},
    { "OTHER_GROUPS_ERROR", "Le plan doit inclure le groupe de consommateurs de ressources 'OTHER_GROUPS'."},
    { "DUP_NAME_ERROR", "Un plan porte d\u00e9j\u00e0 ce nom."},
    { "PLAN_DELETE_ERROR", "Un plan appartenant \u00e0 un plan ne peut pas \u00eatre supprim\u00e9."},
    { "PLAN_MODIFIED_MSG", "Le plan de ressources a \u00e9t\u00e9 modifi\u00e9 avec succ\u00e8s."},
    { "RSRC_PLAN_SELECT_GROUPS_TITLE", "Oracle Enterprise Manager - Plan de ressources : page S\u00e9lectionner des groupes/sous-plans"},
    { "RSRC_PLAN_GENERAL_TITLE", "Oracle Enterprise Manager - Plan de ressources : page G\u00e9n\u00e9ral"},
    { "RSRC_PLAN_GROUP_DIRECTIVES_TITLE", "Oracle Enterprise Manager - Plan de ressources : page Directives de groupe"},
    { "RSRC_PLAN_ADVANCED_FEATURES_TITLE", "Oracle Enterprise Manager - Plan de ressources : page Fonctionnalit\u00e9s avanc\u00e9es"},
    { "RSRC_PLAN_PARALLELISM_TITLE", "Oracle Enterprise Manager - Plan de ressources : page Parall\u00e9lisme"},
    { "RSRC_PLAN_SESSION_POOL_TITLE", "Oracle Enterprise Manager - Plan de ressources : page Pool de sessions"},
    { "RSRC_PLAN_UNDO_POOL_TITLE", "Oracle Enterprise Manager - Plan de ressources : page Pool d'espace d'annulation"},
    { "RSRC_PLAN_EXECUTION_TIME_TITLE", "Oracle Enterprise Manager - Plan de ressources : Page Dur\u00e9e maximale d'ex\u00e9cution"},
    { "RSRC_PLAN_GROUP_SWITCHING_TITLE", "Oracle Enterprise Manager - Plan de ressources : page Changement de groupe"},
    { "RSRC_PLAN_DETAILS_TITLE", "Oracle Enterprise Manager - Plan de ressources : page D\u00e9tails"},
    { "RSRC_PLAN_DATABASE_SERVICES_TITLE", "Oracle Enterprise Manager - Plan de ressources : page Services de base de donn\u00e9es"},
    { "RSRC_PLAN_VIEW_TITLE", "Oracle Enterprise Manager - Vue du plan de ressources"},
    { "CPU_ALLOCATION_METHOD", "M\u00e9thode d'allocation d'UC"},

    { "EMPHASIS", "Mise en \u00e9vidence"},
    { "RATIO", "Taux"},
    { "PRIORITY", "Priorit\u00e9"},

    { "MAX_ACTIVE_SESSIONS", "Nombre maximal de sessions actives"},
    { "ACTIVATION_QUEUE", "Temporisation de la file d'attente d'activation (s)"},

    { "EXEC_TIME_IN_GROUP", "Dur\u00e9e maximale d'ex\u00e9cution dans le groupe (s)"},
    { "EXEC_TIME_IN_CALL", "Dur\u00e9e maximale d'ex\u00e9cution dans l'appel (s)"},
    { "KILL_SESSION", "Fermer cette session"},
    { "CANCEL_SQL", "Annuler SQL"},
    { "ACTION_TO_TAKE", "Op\u00e9ration \u00e0 effectuer"},
    { "SWITCH_TO_GROUP_FMT", "Passer au groupe {0}"},
    { "USE_EST_TIME", "Utiliser l'estimation du temps ?"},
    { "SWITCH_BACK_AFTER_CALL", "Revenir au groupe d'origine \u00e0 la fin de l'appel ?"},

    { "SWITCH_BACK_ERROR_MSG", "Vous devez fournir une valeur finie pour Dur\u00e9e maximale d'ex\u00e9cution, afin de revenir au groupe d'origine \u00e0 la fin de l'appel."},
    { "ACTION_TO_TAKE_ERROR_MSG",    "Si la valeur Dur\u00e9e maximale d'ex\u00e9cution n'est pas limit\u00e9e, sp\u00e9cifiez l'op\u00e9ration \u00e0 effectuer."},
    { "MAX_EXEC_TIME", "Dur\u00e9e maximale d'ex\u00e9cution (s)"},
    { "MAX_EST_EXEC_TIME_TIP", "Indiquez une dur\u00e9e d'ex\u00e9cution maximale approximative. Si la base de donn\u00e9es consid\u00e8re que l'ex\u00e9cution de l'instruction SQL d\u00e9passe la limite indiqu\u00e9e, cette ex\u00e9cution n'a pas lieu et une erreur est renvoy\u00e9e."},
    { "MAX_EST_EXEC_TIME", "Dur\u00e9e maximale d'ex\u00e9cution estim\u00e9e (s)"},

    { "RSRC_PLAN_TYPE_INSTR", "S\u00e9lectionnez un type de plan pour indiquer la quantit\u00e9 d'UC affect\u00e9e \u00e0 chaque groupe de consommateurs de ressources ou \u00e0 chaque sous-plan."},
    { "RSRC_EXECUTION_TIME_INSTR", "Indiquez la dur\u00e9e d'ex\u00e9cution maximale estim\u00e9e. Si la base de donn\u00e9es consid\u00e8re que l'ex\u00e9cution de l'instruction SQL d\u00e9passe la limite indiqu\u00e9e, cette ex\u00e9cution n'a pas lieu et une erreur est renvoy\u00e9e."},

    { "RSRC_GROUP_SWITCHING_10G_INSTR", "Indiquez la dur\u00e9e maximale d'ex\u00e9cution d'une session au sein d'un groupe de consommateurs de ressources avant le d\u00e9clenchement de l'op\u00e9ration s\u00e9lectionn\u00e9e. Pour s\u00e9lectionner l'op\u00e9ration \u00e0 ex\u00e9cuter, vous pouvez fermer la session, annuler l'op\u00e9ration SQL en cours ou passer \u00e0 un autre groupe de consommateurs de ressources. Si vous optez pour la derni\u00e8re solution, utilisez la case Revenir au groupe d'origine \u00e0 la fin de l'appel, afin de pr\u00e9ciser si le syst\u00e8me doit revenir en arri\u00e8re apr\u00e8s l'appel. Le fait de revenir au groupe d'origine est utile pour les applications \u00e0 trois niveaux o\u00f9 le serveur de niveau interm\u00e9diaire (middle tier) utilise un pool de sessions."},
    { "RSRC_GROUP_SWITCHING_11G_INSTR", "Indiquez les limites de dur\u00e9e ou de ressources applicables \u00e0 l'ex\u00e9cution d'une session au sein d'un groupe de consommateurs de ressources. Si l'une de ces limites est d\u00e9pass\u00e9e, vous pouvez passer \u00e0 un autre groupe de consommateurs de ressources, fermer la session ou annuler l'op\u00e9ration SQL correspondante."},
    { "RSRC_GROUP_SWITCHING_11G_TIP", "Si vous choisissez de passer \u00e0 un autre groupe de consommateurs de ressources, utilisez la case R\u00e9tablir apr\u00e8s l'appel afin de pr\u00e9ciser si le syst\u00e8me doit revenir au groupe d'origine apr\u00e8s l'appel. Le fait de revenir au groupe d'origine est utile pour les applications \u00e0 trois niveaux o\u00f9 le serveur de niveau interm\u00e9diaire (middle tier) utilise un pool de sessions."},
    { "RSRC_GROUP_SWITCHING_INSTR", "Indiquez la dur\u00e9e maximale d'ex\u00e9cution d'une session avant la r\u00e9alisation d'une action."},

    { "RSRC_IDLE_TIME_INSTR", "Indiquez la dur\u00e9e maximale d'inactivit\u00e9 d'une session dans le groupe de consommateurs de ressources."},
    { "RSRC_PARALLELISM_INSTR", "Indiquez le degr\u00e9 de parall\u00e9lisme maximal pour toute op\u00e9ration lanc\u00e9e par ce groupe de consommateurs de ressources."},
    { "RSRC_SESSION_POOL_INSTR", "Indiquez le nombre maximal de sessions actives simultan\u00e9es pour un groupe de consommateurs de ressources. Toutes les autres sessions attendront dans une file d'attente d'activation."},
    { "RSRC_UNDO_POOL_INSTR", "Indiquez la quantit\u00e9 maximale de donn\u00e9es d'annulation (undo) pouvant \u00eatre actives et non valid\u00e9es pour un groupe de consommateurs de ressources."},
    { "EXEC_TIME_IN_CALL_TIP", "Lorsque la valeur Dur\u00e9e maximale d'ex\u00e9cution pour l'appel est d\u00e9pass\u00e9e, une session revient au groupe de consommateurs de ressources dans lequel elle se trouvait au moment de la connexion."},
    { "EXEC_TIME_LIMIT", "Limite de dur\u00e9e d'ex\u00e9cution (s)"},
    { "IO_LIMIT", "Limite d'E/S (Mo)"},
    { "IO_REQ_LIMIT", "Limite de demande d'E/S (demandes)"},
    { "PREV_ACTION", "Action pr\u00e9ventive"},
    { "CORRT_ACTION", "Action"},
    { "REVERT_CALL", "R\u00e9tablir apr\u00e8s l'appel ?"},

    { "NO_OPERATION", "Ne pas d\u00e9marrer l'op\u00e9ration."},
    { "INVALID_NUMBER", "Entrez un nombre valide"},
    { "VALIDATION_ERROR", "Erreur de validation"},

    { "ADVANCED", "Avanc\u00e9"},
    { "PERCENTAGE", "Pourcentage"},
    { "IOPS", "Nombre maximal de demandes d'E/S par seconde"},
    { "MBPS", "Nombre maximal de m\u00e9ga-octets d'E/S par seconde"},
    { "SUBPLAN", "Sous-plan"},
    { "RSRC_CONFIG", "Configuration de ressource"},

    { "ENABLE_IO_RESOURCE", "Activer la gestion des ressources d'E/S avec"},
    { "IO_CONFIG_TIP", "Vous activez la gestion des ressources d'E/S en param\u00e9trant sur Partag\u00e9 l'option Type de gestion de ressources dans la page Configuration de ressource dans "},
    { "IO_CONFIG_LINK", "Page Configuration de ressource."},
    { "TIP1", "L'outil de calibrage des E/S de la page Contr\u00f4leur de ressource ou les statistiques sur les performances des E/S dans l'interface utilisateur des performances peuvent aider \u00e0 d\u00e9terminer ces limites. En mode stockage d\u00e9di\u00e9, les E/S critiques d'arri\u00e8re-plan ne seront pas contraintes par ces limites d'E/S."},
    { "TIP2", "En g\u00e9n\u00e9ral, les charges globales OLTP sont affect\u00e9es par la limitation du nombre de demandes d'E/S par seconde et les charges globales batch par la limitation du nombre de m\u00e9ga-octets d'E/S par seconde. En mode stockage d\u00e9di\u00e9, il est possible de r\u00e9duire l'influence des charges batch sur les charges OLTP en indiquant un nombre maximal de m\u00e9ga-octets d'E/S par seconde."},
    { "ASSOCIATED_WINDOW", "Fen\u00eatre(s) associ\u00e9e(s) de la fonction de programmation"},
    { "RSRC_GEN_INSTR", "Un plan de ressources contient des directives sp\u00e9cifiant le mode d'allocation des ressources aux groupes de consommateurs de ressources. Pour chaque groupe, une directive indique la quantit\u00e9 de ressources d'UC allou\u00e9es. Elle donne \u00e9galement des limites, telles que la dur\u00e9e d'ex\u00e9cution, la quantit\u00e9 d'E/S et le degr\u00e9 de parall\u00e9lisme maximaux que chaque session du groupe peut consommer. Vous pouvez activer un plan de ressources manuellement ou automatiquement, via les fen\u00eatres de la fonction de programmation."},
    { "MODE", "Mode :"},
    { "INTERNAL", "Interne"},
    { "VALIDATE_NUMBER", "Entrez un nombre valide"},
  };
}
