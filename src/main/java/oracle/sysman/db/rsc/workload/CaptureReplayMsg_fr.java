/*
 * Supplies the French text for the database replay pages under the same 31 keys as the English
 * CaptureReplayMsg. ResourceBundle.getBundle selects it for a French locale by the _fr suffix, and
 * any key it lacks is served from the English parent bundle. The table keeps the split into eight
 * task-marked bullets and seven numbered steps. A new key needs a constant in CaptureReplayMsgID
 * and a pair in the English table, while a missing translation here falls back to English text.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * Values keep French typography, such as the space before the colon in OVERVIEW_PARAGRAPH_2. The
 * task marker sits before the full stop, as in "(Tâche 1).", unlike the English and German tables.
 */
public class CaptureReplayMsg_fr extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once per instance when the first key is looked up and builds its
   * map from the pairs in array order, so a repeated key keeps the later value. Each pair must
   * hold a String key and a non-null value.
   */
  public Object[][] getContents()
  {
    // Returns the static table itself. Pieces joined with + compile into one string, and the space
    // at each join, as in "cette opération peut être" + " programmée", must be kept for the words
    // to stay apart. The numbered steps carry their numbers in the text, so reordering them means
    // editing each string.
    return contents;
  }

  // CAUTION: the keys on the left of the pairs must be UNIQUE.
  // If you duplicate a key, you'll overwrite another value!!!
static final Object[][] contents = {

  // HEADING
  {"TITLE_HOME", "Réexécution de base de données"},

  // FIELD PROMPTS
  {"PROMPT_OPERATION_TYPE", "Choisir une tâche de réexécution de base de données"},

  // Database Replay Help -- Overview section heading
  {"OVERVIEW_TITLE", "Aperçu"},

  // Database replay help -- overview text
  { "OVERVIEW_PARAGRAPH_1" ,
"La réexécution de la base de données permet aux charges globales "
    +"d'être capturées à partir des systèmes de production et réexécutées avec "
    +"une grande fidélité sur les copies test des bases de données de production. "
    +"Cette opération permet une analyse détaillée des effets potentiels "
    +"des modifications proposées sur les systèmes de production, par "
    +"exemple l'application de patches ou la mise à niveau du logiciel de "
    +"base de données."},

{ "OVERVIEW_PARAGRAPH_2",
  "Voici les étapes standard de la réexécution de base de données :"},

  // Database replay help -- overview bullets
{ "OVERVIEW_BULLET_1" ,
  "Capture de la charge globale d'une base de données (Tâche 1)."},

{ "OVERVIEW_BULLET_2",
  "Export facultatif des données AWR (Tâche 1)."},

{ "OVERVIEW_BULLET_3",
  "Restauration de la base de données de réexécution sur un système "
  + "test pour qu'elle corresponde à la base de données de capture au début "
  + "de la capture de la charge globale."},

{ "OVERVIEW_BULLET_4",
  "Modification (par exemple, mise à niveau) du système test selon vos "
  + "besoins."},

{ "OVERVIEW_BULLET_5",
  "Copier la charge globale capturée vers le système test."},

{ "OVERVIEW_BULLET_6",
  "Prétraitement de la charge globale capturée"
  + " (Tâche 2)."},

{ "OVERVIEW_BULLET_7",
  "Configuration du système test pour la réexécution."},

{ "OVERVIEW_BULLET_8",
  "Réexécution de la charge globale "
  + "sur la base de données restaurée (Tâche 3)."},

  { "TEXT_CAPTURE_OPERATION",      "Capturer la charge globale"},
  { "TEXT_PREPROCESS_OPERATION",      "Prétraiter la charge globale"},
  { "TEXT_REPLAY_OPERATION",    "Réexécuter la charge globale"},

  { "TEXT_VIEW_CAPTURE_HISTORY", "Visualiser l'historique de la capture de charge globale"},

{ "INFO_CAPTURE_OPERATION", 
  "Capturer une charge globale à partir de l'environnement de "
  +"production. Si vous le souhaitez, cette opération peut être"
  +" programmée pour permettre le redémarrage de la base de données."},

{ "INFO_PREPROCESS_OPERATION", 
  "Le prétraitement prépare une charge globale capturée en vue de sa "
  +"réexécution. Vous devez l'effectuer une fois pour chaque charge "
  +"globale capturée. Ce prétraitement est optimisé dans la base de "
  +"données test. La charge globale capturée doit être accessible à "
  + "partir de cette base de données."},

{ "INFO_REPLAY_OPERATION",
  "Réexécuter une charge globale prétraitée sur une copie test de la "
  +"base de données de production."},

{ "ACTIVE_CAPTURE_REPLAY", "Capture et réexécution actives"},
  { "TEXT_MONITOR_OPERATION", "Visualiser ou arrêter la capture ou la réexécution active"},
  {"INFO_MONITOR_OPERATION", 
  "Sélectionnez cette option pour visualiser la capture ou la réexécution active."},

  { "OVERVIEW_BULLET_1_NUMBERED",
  "1. Capture de la charge globale d'une base de données."},

{ "OVERVIEW_BULLET_2_NUMBERED",
  "2. Restauration de la base de données sur un système test jusqu'au "
  +"numéro SCN au début de la capture de charge globale."},

  { "OVERVIEW_BULLET_3_NUMBERED", 
  "3. Mise à niveau et modification du système test selon vos besoins."},

  { "OVERVIEW_BULLET_4_NUMBERED", 
  "4. Copie de la charge globale vers le système test."},

  { "OVERVIEW_BULLET_5_NUMBERED",
  "5. Prétraitement de la charge globale capturée."},

  { "OVERVIEW_BULLET_6_NUMBERED",
  "6. Configuration du système test pour la réexécution."},

{ "OVERVIEW_BULLET_7_NUMBERED",
  "7. Réexécution de la charge globale sur la base de données restaurée."},

 { "INFO_VIEW_CAPTURE_HISTORY",
  "Sélectionnez cette option pour visualiser l'historique de la capture de "
  +"charge globale sur cette base de données."},
  
  };
  
}
