/*
 * Supplies French text for the undo-management screens as key/value pairs that
 * java.util.ResourceBundle serves when a French locale is requested. ListResourceBundle matches
 * keys exactly and case-sensitively; a key absent here is taken from a parent bundle in the lookup
 * chain, or raises MissingResourceException if none has it. Entries with {n} placeholders write
 * apostrophes doubled, as java.text.MessageFormat requires, while the others use single ones; keep
 * that split, since a lone apostrophe in a formatted pattern opens a quoted section and hides
 * later placeholders. Only the values between the LOCALIZE markers are for translation; keys must
 * stay as callers use them.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/*
 * French language (ISO_639-1): fr
 */
public class UndoMsg_fr extends ListResourceBundle
{
  /**
   * Overrides ListResourceBundle.getContents().
   */
  @Override
  public Object[][] getContents()
  {
    // ListResourceBundle calls this when the bundle first needs a key and caches the pairs, so the
    // table is read once per bundle instance. The shared static array itself is returned, not a
    // copy.
    return contents;
  }

  /**
   * The contents of the bundle (key/value pairs) as a two-dimensional
   * Object array with java.lang.String elements.
   */
  static final Object[][] contents =
  {
  //-- LOCALIZE THE ELEMENTS BELOW ---------------

  {"UNDO_CHART_TITLE","Conseil d'annulation (undo)"}
  ,{"UNDO_HIGH_CURVE_LEGEND","Espace requis, basé sur le taux maximal de génération d'annulation"}
  ,{"UNDO_AVG_CURVE_LEGEND","Espace requis, basé sur le taux moyen de génération d'annulation"}
  ,{"UNDO_HIGHLTPT_LEGEND","Nouveau paramètre de conservation pour annulation (undo)"}
  ,{"ADVICETIP","Pour indiquer une nouvelle valeur, cliquez sur les lignes du graphique."}
  ,{"SMU_SM_UNDO","Automatique"}
  ,{"SMU_RBS_UNDO","Manuel"}
  ,{"UNDO_TOOLTIP_FMT_AVG","Si vous paramétrez la conservation pour annulation (undo) sur {0}, l''espace moyen d''annulation requis est de {1} Mo"}
  ,{"UNDO_TOOLTIP_FMT_MAX","Si vous paramétrez la conservation pour annulation (undo) sur {0}, l''espace maximal d''annulation requis est de {1} Mo"}
  ,{"UNDO_SECONDS","secondes"}
  ,{"UNDO_MINUTES","minutes"}
  ,{"UNDO_HOURS","heures"}
  ,{"UNDO_DAYS","jours"}
  ,{"UNDO_XAXIS_TITLE","Conservation pour annulation (undo) ({0})"}
  ,{"UNDO_YAXIS_TITLE","Espace requis (Mo)"}
  ,{"UNIT","Mo"}
  ,{"UNDO_MGMT","Gestion de l'annulation (undo)"}
  ,{"AUTO_UNDO_MGMT","Gestion automatique de l'annulation (undo)"}
  ,{"RBU_UNDO_MGMT","Mode manuel"}
  ,{"CURR_UNDO_TBS","Tablespace d'annulation (undo tablespace)"}
  ,{"CURR_UNDO_TBS_SIZE","Taille de tablespace d'annulation (undo tablespace) (Mo)"}
  ,{"CURR_UNDO_RET","Nouvelle conservation pour annulation (undo) minimale"}
  ,{"CURRENT_UNDO_SETTINGS","Paramètres d'annulation en cours"}
  ,{"UNDO_GENERATION_RATE","Taux de génération d'annulation"}
  ,{"MAX_UNDO_RATE","Maximal (ko/minute)"}
  ,{"AVG_UNDO_RATE","Moyen (ko/minute)"}
  ,{"RATE","ko/minute"}
  ,{"NOT_ENOUGH_WARNING","La taille du tablespace d'annulation (undo tablespace) en cours est inférieure à la taille suggérée pour la prise en charge de la conservation en cours."}
  ,{"SUCCESS_MSG_NOINCR","La conservation pour annulation (undo) est paramétrée sur {0} {1}. Tablespace d''annulation (undo tablespace) en cours : {2}."}
  ,{"SUCCESS_MSG","La conservation pour annulation (undo) a été paramétrée sur {0} {1}. Augmentez la taille du tablespace d''annulation (undo tablespace) {2} jusqu''à {3} Mo pour permettre la prise en charge de la nouvelle conservation."}
  ,{"UNDO_SPACE_REQUIRED","Tablespace d'annulation (undo tablespace) requis (Mo)"}
  ,{"UNDO_ERROR","Conseil d'annulation (undo) : Erreur"}
  ,{"OPEN_PARENTHESIS"," ("}
  ,{"CLOSE_PARENTHESIS",")"}
  ,{"NO_UPPERCASE","Non"}
  ,{"YES_UPPERCASE","Oui"}
  ,{"NO","Non"}
  ,{"YES","Oui"}
  ,{"OFF","Désactivé"}
  ,{"ON","Activé"}
  ,{"GO","Exécuter"}
  ,{"BYTES","Octets"}
  ,{"TIME_INTERVAL","Durée d'analyse sélectionnée"}
  ,{"CHANGE_TIME_INTERVAL","Période d'analyse"}
  ,{"OK","OK"}
  ,{"CANCEL","Annuler"}
  ,{"BACK","Précédent"}
  ,{"ERROR","Gestion de l'annulation (undo) : Erreur"}
  ,{"UPDATE_GRAPH","Mettre le graphique à jour"}
  ,{"UPDATE_ANALYSIS_GRAPH","Mettre l'analyse et le graphique à jour"}
  ,{"UPDATE_GRAPH_ANALYSIS","Mettre l'analyse à jour"}
  ,{"DISABLED","Désactivé"}
  ,{"ENABLED","Activé"}
  ,{"ENABLE","Activer"}
  ,{"ENABLE_AUTO_TUNE","Activer la conservation pour annulation (undo) automatique"}
  ,{"OEMTITLE","Oracle Enterprise Manager ({0}) - Gestion automatique de l''annulation"}
  ,{"HIGHLIGHT_OUT_RANGE","La conservation pour annulation (undo) indiquée n'est pas comprise dans la plage du graphique"}
  ,{"NON_SVRMGMT_INSTRUCTION", "L'instance sélectionnée ne contient pas le package DBMS_UNDO_ADV permettant de prendre en charge les fonctionnalités de gestion de l'annulation (undo) de la version 10i ou elle ne peut pas être gérée par Enterprise Manager. Vérifiez l'instance sélectionnée."}
  ,{"RBU_MIGRATION_INSTRUCTION", "L''instance est actuellement configurée en mode de gestion manuelle de l''annulation (undo). Oracle recommande vivement la migration vers le mode de gestion automatique de l''annulation (undo). Pour ce faire, créez un tablespace d''annulation (undo tablespace) avec au moins {0}, ajoutez le paramètre d''initialisation {1} dans le fichier init.ora, puis redémarrez l''instance."}
  ,{"NO_ITEMS_FOUND", "(Aucun élément trouvé)"}
  ,{"UNDO_MANAGEMENT", "Gestion automatique de l'annulation (undo)"}
  ,{"USAGE", "Activité du système et utilisation du tablespace"}
  ,{"CONFIGURATION","Paramètres de conservation pour annulation (undo)"}
  ,{"RECOMMENDATION","Recommandations"}
  ,{"TURN_AUTO_TUNING_ON","Activer la conservation pour annulation (undo) automatique"}
  ,{"APPLY_RECOMMENDATION", "Appliquer les recommandations"}
  ,{"EDIT_TABLESPACE","Modifier le tablespace d'annulation (undo tablespace)"}
  ,{"ONLINE_TABLESPACE","Tablespace d'annulation (undo tablespace) en ligne"}
  ,{"TABLESPACE_NAME","Tablespace"}
  ,{"TABLESPACE_SIZE","Taille (Mo)"}
  ,{"AUTO_EXTENSIBLE","Autoextensible"}
  ,{"UNDO_RETENTION_TUNNING","Conservation pour annulation (undo) automatique"}
  ,{"UNDO_RETENTION","Conservation pour annulation (undo) (minutes)"}
  ,{"UNDO_RETENTION_GUARANTEE","Garantie de conservation"}
  ,{"RETENTION_GUARANTEE","Garantie de conservation"}
  ,{"LONGEST_RUNNING_QUERY","Interrogation la plus longue ({0})"}
  ,{"TURN_ON","Activer"}
  ,{"AUTO_TUNED_BY_SYSTEM","Automatique"}
  ,{"CONFIRMATION", "Souhaitez-vous activer la conservation pour annulation (undo) automatique ?"}
  ,{"CONFIRMATION_TEXT","Si vous activez la conservation pour annulation (undo) automatique, le système réglera automatiquement la conservation pour annulation (undo). Une fois la conservation pour annulation (undo) automatique activée, vous pouvez la désactiver en utilisant le conseil d'annulation (undo) pour définir explicitement une conservation pour annulation (undo)."}
  ,{"CHANGE_TABLESPACE", "Modifier un tablespace"}
  ,{"CHANGE_TABLESPACE_TITLE", "Modifier un tablespace d'annulation (undo tablespace)"}
  ,{"SEARCH_INSTRUCTION", "Pour rechercher un tablespace d'annulation (undo tablespace) donné, entrez un terme dans le champ de texte, puis cliquez sur le bouton Exécuter. Pour afficher la liste de tous les tablespaces d'annulation (undo tablespaces), videz le champ de recherche et cliquez sur le bouton Exécuter."}
  ,{"SEARCH_TABLESPACE", "Rechercher un tablespace d'annulation (undo tablespace)"}
  ,{"COL_TABLESPACE", "Tablespace d'annulation (undo tablespace)"}
  ,{"COL_STATUS", "Statut"}
  ,{"COL_EXT_MGMT", "Gestion des ensembles de blocs contigus"}
  ,{"COL_SIZE", "Taille (Mo)"}
  ,{"CUR_TABLESPACE_NAME", "Tablespace d'annulation (undo tablespace) en cours"}
  ,{"CUR_TABLESPACE_SIZE", "Taille du tablespace (Mo)"}
  ,{"TABLESPACE_SWITCHED", "Le tablespace d''annulation (undo tablespace) a été changé de {0} en {1}."}
  ,{"TABLESPACE_NOT_SWITCHED", "Le tablespace d''annulation (undo tablespace) n''a pas été modifié. {0} reste le tablespace d''annulation (undo tablespace) en cours."}
  ,{"AUTO_TUNING", "Réglage automatique de la conservation pour annulation (undo)"}
  ,{"AUTO_TUNING_MINUTE", "Interrogation la plus longue"}
  ,{"MAX_POSSIBLE_QUERY", "Durée maximale possible d'une interrogation ou d'une opération Flashback"}
  ,{"AUTOTUNED_RETENTION_MINUTE", "Conservation pour annulation (undo) réglée automatiquement (minutes)"}
  ,{"UNDO_TABLESPACE_USAGE", "Utilisation du tablespace d'annulation (undo tablespace)"}
  ,{"USAGE_DETAILS", "Détails d'utilisation"}
  ,{"CHART_TITLE", "Taux de génération d'annulation et utilisation du tablespace"}
  ,{"X_AXIS_LABEL", "Heure"}
  ,{"Y_AXIS_LABEL_RATE", "Taux de génération d'annulation (ko/seconde)"}
  ,{"Y_AXIS_LABEL_SIZE", "Taille de tablespace d'annulation (undo tablespace) en Mo"}
  ,{"TBS_SYSTEM","Utilisé par le système"}
  ,{"TBS_FREE","Disponible pour réutilisation"}
  ,{"TBS_UNEXPIRED", "Conservé pour utilisation par des interrogations ou des opérations Flashback"}
  ,{"TBS_ACTIVE", "Utilisé par les transactions actives"}
  ,{"RECOMMENDATION_INSTRUCTION", "Choisissez la période représentant le mieux l'activité du système pour obtenir les recommandations concernant la durée de la conservation pour annulation (undo) et la taille du tablespace d'annulation (undo tablespace)."}
  ,{"ANALYSIS", "Analyse" }
  ,{"ANALYSIS_INSTRUCTION", "Les recommandations sont basées sur l'activité du système et l'utilisation du tablespace d'annulation (undo tablespace) pour la période d'analyse sélectionnée."}
  ,{"ANALYSIS_INSTRUCTION_NO_RECOMM", "Aucune recommandation n'est fournie sur la base de l'analyse pour la période sélectionnée."}
  ,{"ANALYSIS_INSTRUCTION_TBS_ONLY", "Pour garantir que la conservation pour annulation (undo) en cours peut être observée, modifiez le tablespace d''annulation (undo tablespace) {0} via les recommandations ci-dessous."}
  ,{"ANALYSIS_INSTRUCTION_RETENTION_ONLY", "Utilisez Appliquer les recommandations pour définir automatiquement la conservation pour annulation (undo) conseillée ci-dessous. Si le tablespace est trop petit pour cette conservation, vous serez invité à augmenter sa taille."}
  ,{"ANALYSIS_INSTRUCTION_RETENTION_TBS", "Utilisez Appliquer les recommandations pour définir automatiquement la conservation pour annulation (undo) conseillée. Pour garantir que la conservation pour annulation (undo) en cours peut être observée, modifiez le tablespace d''annulation (undo tablespace) {0} via les recommandations ci-dessous."}
  ,{"ANALYSIS_INSTRUCTION_ONLINE_TBS", "Les recommandations suivantes sont basées sur l'analyse pour la période sélectionnée."}
  ,{"POTENTIAL_PROBLEMS", "Problèmes potentiels"}
  ,{"RECOMMENDED_ACTION", "Recommandations"}
  ,{"RECOMMENDATION_RATIONALE", "Raisonnement"}
  ,{"NO_PROBLEM_FOUND", "Aucun problème trouvé"}
  ,{"NO_RECOMMENDATION", "Aucune recommandation"}
  ,{"SHOW_DETAILS","Afficher le graphique"}
  ,{"HIDE_DETAILS","Masquer le graphique"}
  ,{"AVG_UNDO_GEN_RATE", "Taux moyen de génération d'annulation (undo) (ko/minute)"}
  ,{"MAX_UNDO_GEN_RATE", "Taux maximal de génération d'annulation (undo) (ko/minute)"}
  ,{"UNDO_ADVISOR", "Conseil d'annulation (undo)"}
  ,{"ADVISOR_INSTRUCTION", "Utilisez cette page pour évaluer l'impact d'un nouveau paramètre de conservation pour annulation (undo). Vous pouvez modifier la période d'analyse pour consulter différents résultats d'analyse et recommandations en fonction de l'activité du système sur cette période. Vous pouvez également appliquer les paramètres de conservation pour annulation (undo) recommandés ou de nouveaux paramètres."}
  ,{"ADVISOR_INSTRUCTION_AUTO_TUNE", "La conservation pour annulation (undo) automatique étant activée, le système définit automatiquement la conservation pour annulation (undo). Pour désactiver la conservation pour annulation (undo) automatique, définissez ci-dessous une nouvelle conservation pour annulation (undo) automatique explicite, puis cliquez sur Appliquer. Utilisez cette page pour évaluer l'impact d'un nouveau paramètre de conservation pour annulation (undo). Vous pouvez modifier la période d'analyse pour consulter différents résultats et recommandations en fonction de l'activité du système pour cette période."}
  ,{"SET_RETENTION", "Paramétrer la conservation pour annulation (undo)"}
  ,{"ADVISOR_HEADER", "Fonction de conseil"}
  ,{"ANALYSIS_HEADER", "Analyse"}
  ,{"RECOMMENDATION_HEADER", "Recommandations"}
  ,{"TBS_RETENTION_GRAPH_HEADER", "Taille de tablespace requise par longueur de conservation pour annulation (undo)"}
  ,{"NEW_UNDO_RETENTION", "Nouvelle conservation pour annulation (undo)"}
  ,{"NEW_UNDO_SIZE", "Taille de tablespace requise pour la nouvelle conservation pour annulation (undo) (Mo)"}
  ,{"REQUIRED_UNDO_SIZE_CURR_RETENTION", "Taille de tablespace requise pour la conservation pour annulation (undo) en cours (Mo)"}
  ,{"POSSIBLE_UNDO_RETENTION", "Conservation pour annulation (undo) maximale pour le tablespace en cours ({0})"}
  ,{"UNDO_RETENTION_SECOND", "Conservation pour annulation (undo) (secondes)"}
  ,{"UNDO_RETENTION_MINUTE", "Conservation pour annulation (undo) (minutes)"}
  ,{"UNDO_RETENTION_HOUR", "Conservation pour annulation (undo) (heures)"}
  ,{"UNDO_RETENTION_DAY", "Conservation pour annulation (undo) (jours)"}
  ,{"UNDO_RETENTION_NO_UNIT", "Conservation pour annulation (undo)"}
  ,{"REQUIRED_UNDO_SIZE", "Taille de tablespace requise (Mo)"}
  ,{"CURRENT_UNDO_RETENTION", "Conservation pour annulation (undo) en cours ({0})"}
  ,{"CURRENT_UNDO_SIZE", "Taille de tablespace d'annulation (undo tablespace) en cours (Mo)"}
  ,{"REQUIRED_UNDO_RETENTION", "Conservation pour annulation (undo) pour éviter l''erreur des clichés trop anciens ({0})"}
  ,{"NEW_UNDO_RETENTION_MINUTE", "Nouvelle conservation pour annulation (undo) (minutes)"}
  ,{"RETENTION_INPUT_TOO_LARGE", "La conservation pour annulation (undo) entrée est trop longue. La durée de conservation la plus longue prise en charge est de 2 147 483 647 secondes (plus grand entier possible)."}
  ,{"RETENTION_FORMAT_ERROR", "Le format du numéro de conservation pour annulation (undo) entré n'est pas pris en charge. La conservation pour annulation (undo) doit être un entier non négatif."}
  ,{"RECOMMENDED_UNDO_RETENTION", "Conservation pour annulation (undo) ({0})"}
  ,{"RETENTION_EMPTY", "Aucune conservation pour annulation (undo) n'a été entrée."}
  ,{"RETENTION_NEGATIVE", "La conservation pour annulation (undo) est négative. Vous devez saisir un entier positif."}
  ,{"UNDO_CURVE_LEGEND", "Espace requis pour la conservation pour annulation (undo) indiquée"}
  ,{"X_CURRENT_RETENTION", "Conservation pour annulation (undo) en cours"}
  ,{"X_POSSIBLE_RETENTION", "Conservation pour annulation (undo) possible vu la taille de tablespace en cours"}
  ,{"X_RECOMMENDED_RETENTION", "Conservation pour annulation (undo) recommandée basée sur l'interrogation la plus longue"}
  ,{"Y_SPACE_REQUIRED", "Taux d'annulation dans les blocs par seconde"}
  ,{"ANNOTATION_CURRENT", "En cours"}
  ,{"ANNOTATION_RECOMMENDED","Recommandé"}
  ,{"ANNOTATION_MAXIMUM", "Maximum pour le tablespace"}
  ,{"ANNOTATION_NEW", "Nouveau"}
  ,{"UNDO_ADVISOR_GRAPH_TIP", "Si vous cliquez sur un point du graphique, le champ Nouvelle conservation pour annulation (undo) sera mis à jour."}
  ,{"INTERVAL_INFO", "Choisissez la période représentant le mieux l'activité du système"}
  ,{"LAST_SEVEN_DAYS", "Les sept derniers jours"}
  ,{"LAST_ONE_DAY", "Le dernier jour"}
  ,{"LAST_ONE_HOUR", "La dernière heure"}
  ,{"CUSTOMIZE_INTERVAL", "Personnaliser la période"}
  ,{"INTERVAL_STARTS", "Date de début"}
  ,{"INTERVAL_ENDS", "Date de fin"}
  ,{"INVALID_INTERVAL", "Gestion de l'annulation (undo) : Période non valide"}
  ,{"INTERVAL_RULE", "La fin de la période doit être postérieure à son début"}
  ,{"AUTOTUNED_RETENTION", "Conservation pour annulation (undo) réglée automatiquement" }
  ,{"LOW_THRESHOLD_RETENTION", "Conservation pour annulation (undo)" }
  ,{"TRIAL_RETENTION", "Conservation pour annulation (undo) - Essai" }
  ,{"BEST_RETENTION", "Conservation pour annulation (undo) - Meilleur choix possible" }
  ,{"CEILING_RETENTION", "Régler automatiquement le seuil plafond de conservation pour annulation (undo)" }
  ,{"FLOOR_RETENTION", "Régler automatiquement le seuil plancher de conservation pour annulation (undo)" }
  ,{"MAXIMUM_RETENTION", "Conservation pour annulation (undo) - Maximum" }
  ,{"RETENTION_INSTRUCTION", "La conservation pour annulation (undo) est réglée automatiquement par le système de manière à assurer l'exécution correcte des traitements de longue durée. Elle n'est pas réglée à la baisse en dessous du seuil inférieur spécifié par le paramètre undo_retention. Utilisez cette page pour évaluer la taille de tablespace d'annulation (undo tablespace) d'un nouveau paramètre de conservation pour annulation (undo) et pour définir la valeur du seuil inférieur de conservation pour annulation (undo). Vous pouvez modifier la période d'analyse afin de visualiser d'autres résultats d'analyse et des recommandations basées sur l'activité du système sur cette période."}
  ,{"NO_UNDO_TABLESPACE", "Un tablespace d'annulation (undo tablespace) en ligne est nécessaire pour que la base de données puisse fonctionner en mode Gestion automatique de l'annulation (undo). Cliquez sur le bouton Tablespace d'annulation (undo tablespace) en ligne pour mettre le tablespace d'annulation (undo tablespace) en ligne s'il est hors ligne. Ensuite, utilisez l'option Modifier un tablespace pour sélectionner un tablespace d'annulation (undo tablespace)."}
  ,{"NO_DATA_AVAILABLE", "Les données obligatoires pour l'analyse ne sont pas disponibles sur le serveur de base de données pendant la période sélectionnée."}
  ,{"RELATED_LINK", "Lien associé"}
  ,{"MAXIMUM_EXTENSIBLE_TABLESPACE", "Taille de tablespace d'annulation (undo tablespace) extensible maximale (Mo)"}
  ,{"ANALYSIS_PERIOD", "Période d'analyse"}
  ,{"ANALYSIS_LONGEST_QUERY", "Choisi automatiquement en fonction de l'interrogation la plus longue de la période d'analyse"}
  ,{"ANALYSIS_LONGER_DURATION_QUERY", "Spécifié manuellement pour autoriser des interrogations ou des opérations Flashback plus longues"}
  ,{"DESIRED_UNDO_RETENTION", "Conservation pour annulation (undo) souhaitée"}
  ,{"DURATION", "Durée"}
  ,{"EDIT_UNDO_RETENTION", "Modifier la conservation pour annulation (undo)"}
  ,{"UPDATE_ADVICE_GRAPH", "Mettre les conseils et le graphique à jour"}
  ,{"HEADER_ADVICE", "Fonction de conseil sur les annulations : conseils sur la conservation pour annulation et la taille du tablespace d'annulation (undo tablespace)"}
  ,{"HEADER_ADVICE_ANALYSIS_PERIOD", "Conseils basés sur la période d'analyse"}
  ,{"HEADER_SYSTEM_ACTIVITY", "Activité du système pendant la période d'analyse"}
  ,{"HEADER_TABLESPACE_INSTANCE", "Tablespace d'annulation (undo tablespace) pour cette instance"}
  ,{"HEADER_UNDO_SETTINGS", "Paramètres de conservation pour annulation (undo)"}
  ,{"HINT_RECOMMENDED_SIZE", "Il est recommandé de configurer une taille trois fois supérieure à la taille minimale afin d'autoriser les fluctuations de la charge globale" }
  ,{"MSG_ADVICE_PARAGRAPH_1", "La conservation pour annulation (undo) correspond à la durée pendant laquelle les données d'annulation sont conservées dans les tablespaces d'annulation (undo tablespaces). Les données d'annulation doivent être conservées pendant la durée de l'exécution, de la transaction et de l'opération Flashback les plus longues (sauf pour l'opération Flashback de la base de données). La taille du tablespace d'annulation doit être suffisamment importante pour que cet espace puisse accueillir l'annulation générée par la base de données pendant la période de conservation pour annulation. Le paramètre de conservation pour annulation est également utilisé comme valeur de conservation pour les colonnes LOB."}
  ,{"MSG_ADVICE_PARAGRAPH_2", "Pour une gestion entièrement automatisée de l'annulation, indiquez simplement l'extension automatique du tablespace d'annulation (undo tablespace). La base de données conservera automatiquement suffisamment d'annulation pour satisfaire les interrogations longues. Pour que les opérations de Flashback puissent dépasser l'interrogation la plus longue, attribuez à la conservation pour annulation la valeur de l'opération de Flashback anticipée la plus longue ; la taille du tablespace d'annulation sera automatiquement accrue en conséquence. Si vous indiquez une taille fixe pour le tablespace d'annulation, la base de données optimisera automatiquement la durée de conservation en fonction de la taille de l'espace. La fonction de conseil ci-dessous vous aidera à prévoir la taille du tablespace d'annulation nécessaire pour différentes durées de conservation en fonction de votre période d'analyse. Vous devrez exécuter cette fonction de conseil sur chaque instance d'une base de données RAC. " }
  ,{"MSG_TS_BY_LONGEST_QUERY", "Taille de tablespace requise par durée d'interrogation ou d'opération Flashback la plus longue"}
  ,{"MSG_TIP_ANIMATED_GRAPH", "Si vous cliquez sur un point du graphique, les champs Durée et Taille de tablespace d'annulation (undo tablespace) obligatoire minimale seront mis à jour."}
  ,{"NOTE_GRAPH", "REMARQUE : les graphiques ci-dessous doivent avoir une échelle logarithmique pour l'axe Y"}
  ,{"NUMBER_FAILED_TRANSACTION", "Echec des transactions en raison d'un tablespace trop petit"}
  ,{"NUMBER_FAILED_QUERY", "Echec des interrogations en raison d'une valeur de conservation trop faible"}
  ,{"WARNING_ANALYSIS_PERIOD", "Avertissement : des transactions ou des interrogations ayant échoué pendant la période d'analyse en raison d'une conservation pour annulation (undo) inadéquate, ces recommandations sont peut-être incorrectes."}
  ,{"MIN_REQ_UNDO_TB_SIZE", "Taille de tablespace d'annulation (undo tablespace) obligatoire minimale (Mo)"}
  ,{"RECOMMENDED_UNDO_TB_SIZE", "Taille de tablespace d'annulation (undo tablespace) recommandée (Mo)"}
  ,{"TAB_ADVICE", "Général"}
  ,{"TAB_SYSTEM_ACTIVITY", "Activité du système"}
  ,{"DATE_PICKER", "Permet d'accéder au sélecteur de date"}
  ,{"EDIT","Modifier"}
  ,{"UNDO_MGMT_ADVICE","Conseils sur la gestion de l'annulation (undo)"}
  ,{"ADVICE", "Conseils"}
  ,{"GENERAL", "Général"}
  ,{"RUN_ANALYSIS","Exécuter l'analyse"}
  ,{"ANALYSIS_RESULTS","Résultats d'analyse"}
  ,{"INSTRUCTION_TEXT","Dans l'onglet Général, vous pouvez visualiser les paramètres d'annulation en cours pour votre instance et utiliser la fonction de conseil d'annulation afin d'analyser les exigences en matière de tablespace d'annulation (undo tablespace). Cette analyse peut être effectuée en fonction de la période d'analyse spécifiée ou de la conservation pour annulation souhaitée. Vous pouvez visualiser l'activité du système correspondant à la période spécifiée dans l'onglet Activité du système."}
  //-- END OF LOCALIZATION AREA ------------------

  }; // End of array contents
} // End of class UndoMsg_fr
