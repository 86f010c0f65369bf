/*
 * Supplies the French text for the scheduler chain pages as key/value pairs, looked up by key
 * through the standard ListResourceBundle machinery. The base class calls getContents, copies each
 * pair into its own lookup map, and answers later getString or getObject calls from that map. The
 * keys are the same as those of the Italian bundle, in the same order, so code asking for a key
 * finds it in either language.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a French locale because its name is the family's
 * base name plus the _fr suffix. Any key missing here is looked up in the parent bundle that
 * getBundle links in.
 */
public class ChainsMsg_fr extends ListResourceBundle
{
  /**
   * Returns the static array itself, not a copy, so every caller shares one table. The base class
   * reads it once, on the first lookup, and keeps its own map afterward.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Each row is a pair of key and French text. "CHAIN" appears twice with the same value; the base
   * class stores pairs in array order, so the later row replaces the earlier one and the text is
   * unchanged. STEP_OBJECT_ERR and STEP_NAME_ERR carry a {0} placeholder in MessageFormat syntax.
   * Their apostrophes are doubled because that syntax reads a lone apostrophe as a quote mark, so
   * "d''objet" is shown as "d'objet". ERROR, TRUE, FALSE and the three STEP_TYPE_* values stay as
   * uppercase English words.
   */
  static final Object[][] contents = {
    {"CHAINS","Fonction de programmation - Cha\u00eenes"},
    {"CHAIN" , "Cha\u00eene"},
    {"CREATE_CHAIN" , "Cr\u00e9er une cha\u00eene"},
    {"VIEW" , "Visualiser"},
    {"EDIT" , "Modifier"},
    {"DELETE" , "Supprimer"},
    {"CREATE_LIKE" , "Cr\u00e9er comme"},
    {"CREATE_JOB_USING_CHAIN" , "Cr\u00e9er un travail \u00e0 l'aide d'une cha\u00eene"},
    {"CHAINS_INFO_TEXT" , "Utilisez des cha\u00eenes pour cr\u00e9er des travaux ex\u00e9cut\u00e9s en plusieurs \u00e9tapes, chaque \u00e9tape s'ex\u00e9cutant en fonction des r\u00e9sultats des \u00e9tapes pr\u00e9c\u00e9dentes."},
    {"NAME" , "Nom"},
    {"OWNER" , "Sch\u00e9ma"},
    {"COMMENT" , "Description"},
    {"EVAL_INTERVAL" , "Intervalle entre les \u00e9valuations (minutes)"},
    {"NO_OF_RULES" , "R\u00e8gles"},
    {"NO_OF_STEPS" , "Etapes"},
    {"ENABLED" , "Activ\u00e9"},
    {"YES" , "Oui"},
    {"NO" , "Non"},
    {"EDIT_CHAIN" , "Modifier la cha\u00eene : "},
    {"VIEW_CHAIN" , "Visualiser la cha\u00eene : "},
    {"GENERAL" , "G\u00e9n\u00e9ral"},
    {"CHAIN" , "Cha\u00eene"},
    {"OPTIONS" , "Options"},
    {"ERROR" , "ERROR"},
    {"NO_ITEM_FOUND" , "Aucun \u00e9l\u00e9ment trouv\u00e9."},
    {"NAME_SPECIFY" , "Vous devez indiquer un nom"},
    {"OWNER_SPECIFY" , "Vous devez indiquer un sch\u00e9ma"},
    {"RELATED_LINK" , "Lien associ\u00e9 : "},
    {"JOBS" , "Travaux"},
    {"FORCE_DROP" , "Forcer la suppression"},
    {"NO_CHAINS_FOUND" , "Aucune cha\u00eene n'a \u00e9t\u00e9 cr\u00e9\u00e9e pour la fonction de programmation"},
    {"SEL_OWNER_DESC" , "Cliquez ici pour s\u00e9lectionner un sch\u00e9ma"},
    {"CREATE" , "Cr\u00e9er"},
    {"FORCE_YES" , "La suppression de la cha\u00eene entra\u00eenera la d\u00e9sactivation de tous les objets d\u00e9pendants."},
    {"FORCE_NO" , "S'il existe des objets d\u00e9pendants, la suppression n'aura pas lieu."},
    {"SEARCH_SEL_USER_PROG" , "Rechercher et s\u00e9lectionner : Programme"},
    {"SEARCH_SEL_USER_CHAIN" , "Rechercher et s\u00e9lectionner : Cha\u00eene"},
    {"SEARCH_SEL_USER_EVSCH" , "Rechercher et s\u00e9lectionner : Programmation d'\u00e9v\u00e9nement"},
    {"RULESET_NAME" , "Nom d'ensemble de r\u00e8gles"},
    {"RULESET_OWNER" , "Sch\u00e9ma d'ensemble de r\u00e8gles"},      
    {"USER_RULESET" , "Ensemble de r\u00e8gles utilisateur"},
    {"EVALINTERVAL_NOTE" , "Si l'intervalle entre les \u00e9valuations n'est pas indiqu\u00e9, la r\u00e9\u00e9valuation des r\u00e8gles n'aura lieu qu'au d\u00e9marrage du travail et \u00e0 la fin de chaque \u00e9tape. Si vous indiquez un intervalle, l'\u00e9valuation est, en plus, ex\u00e9cut\u00e9e de mani\u00e8re p\u00e9riodique, avec une dur\u00e9e entre deux \u00e9valuations \u00e9gale \u00e0 l'intervalle donn\u00e9."},
    {"STEPS" , "Etapes"},
    {"STEP_NAME" , "Nom de l'\u00e9tape"},
    {"STEP_TYPE" , "Type"},                      
    {"STEP_OBJECT" , "Nom de l'objet"},
    {"STEP_PAUSE" , "Pause"},
    {"STEP_SKIP" , "Ignorer"},
    {"NO_STEPS_FOUND" , "Aucune \u00e9tape n'a \u00e9t\u00e9 d\u00e9finie"},
    {"ADD_STEPS" , "Ajouter 5 \u00e9tapes"},             
    {"STEP_OBJECT_ERR" , "Vous devez indiquer un nom d''objet pour l''\u00e9tape de cha\u00eene appel\u00e9e {0}."},                      
    {"STEP_NAME_ERR" , "Vous devez indiquer un nom pour l''\u00e9tape de cha\u00eene dont l''objet est {0}."},
    {"TRUE" , "TRUE"},                      
    {"FALSE" , "FALSE"},                      
    {"STEP_TYPE_PROGRAM" , "PROGRAM"},         
    {"STEP_TYPE_SUBCHAIN" , "SUBCHAIN"},
    {"STEP_TYPE_EVENT_SCHEDULE" , "EVENT_SCHEDULE"},
    {"RULES" , "R\u00e8gles"},
    {"RULE_NAME" , "Nom"},
    {"RULE_COND" , "Condition"},
    {"RULE_ACTION" , "Action"},         
    {"RULE_COND_INFO" , "Exemple : S1 SUCCEEDED"},
    {"RULE_ACTION_INFO" , "Exemple : START S4"},
    {"RULE_DESCR" , "Description"},
    {"NO_RULES_FOUND" , "Aucune r\u00e8gle n'a \u00e9t\u00e9 d\u00e9finie"},
    {"ADD" , "Cr\u00e9er"},         
    {"EDIT_RULE" , "Modifier la r\u00e8gle : "},         
    {"ADD_RULE" , "Cr\u00e9er une r\u00e8gle"},             
    {"RULE_NAME_SPECIFY" , "Vous devez indiquer un nom"},             
    {"CONDITION_SPECIFY" , "Vous devez indiquer une condition"},             
    {"ACTION_SPECIFY" , "Vous devez indiquer une action"},             
    {"RULE_SPECIFY_NAME" , "Indiquer un nom"},             
    {"RULE_SYSTEM_DEF" , "Utiliser le nom d\u00e9fini par le syst\u00e8me"},             
    {"RULE_SPECIFICATION_TEXT" , "Pour sp\u00e9cifier des r\u00e8gles, reportez-vous \u00e0 : "},             
    {"RULE_SPECIFICATION" , "Sp\u00e9cification de la langue des r\u00e8gles"},                          
    {"TOPOLOGY" , "Topologie"},             
    {"RULE_INFO_TEXT" , "La r\u00e8gle ne sera r\u00e9ellement cr\u00e9\u00e9e que lorsque vous cliquerez sur OK dans la page Cr\u00e9er une cha\u00eene."},                         
   };
}
