/*
 * Supplies the Spanish text for the database replay pages under the same 31 keys as the English
 * CaptureReplayMsg. ResourceBundle.getBundle chooses it for a Spanish locale through the _es
 * suffix. A lookup that misses here continues in the parent English bundle, and getString throws
 * MissingResourceException only when no bundle in the chain has the key.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * Keys stay in English because they are identifiers shared with CaptureReplayMsgID; only the
 * right-hand strings are translated.
 */
public class CaptureReplayMsg_es extends ListResourceBundle
{
  /**
   * ListResourceBundle reads these pairs once into its lookup map on the first request, and a null
   * key or value in any pair makes that request throw NullPointerException. Here the task markers
   * read "(Tarea n)" and follow the full stop, as in "Preprocesar la carga de trabajo capturada."
   * + " (Tarea 2)", where the leading space of the second piece separates marker from text.
   */
  public Object[][] getContents()
  {
    // Returns the static table. Its concatenated pieces compile into single constant strings, so
    // "Esto" + " se puede planificar" relies on the space at the start of the second piece. The
    // numbered steps 1 to 7 keep their numbers inside the text, matching the key suffixes.
    return contents;
  }

  // CAUTION: the keys on the left of the pairs must be UNIQUE.
  // If you duplicate a key, you'll overwrite another value!!!
static final Object[][] contents = {

  // HEADING
  {"TITLE_HOME", "Reproducción de Base de Datos"},

  // FIELD PROMPTS
  {"PROMPT_OPERATION_TYPE", "Seleccione una tarea de reproducción de base de datos"},

  // Database Replay Help -- Overview section heading
  {"OVERVIEW_TITLE", "Visión General"},

  // Database replay help -- overview text
  { "OVERVIEW_PARAGRAPH_1" ,
"La reproducción de base de datos permite la captura de las cargas de "
    +"trabajo desde los sistemas de producción y su nueva ejecución con alta "
    +"fidelidad en copias de prueba de las bases de datos de producción. Esto "
    +"permite un análisis detallado de los efectos que los cambios propuestos "
    +"pueden tener en los sistemas de producción, por ejemplo, al actualizar "
    +"o aplicar parches al software de la base de datos."},

{ "OVERVIEW_PARAGRAPH_2",
  "A continuación aparecen los pasos típicos para realizar la reproducción "
  + "de base de datos:"},

  // Database replay help -- overview bullets
{ "OVERVIEW_BULLET_1" ,
  "Capturar la carga de trabajo en una base de datos. (Tarea 1)"},

{ "OVERVIEW_BULLET_2",
  "Opcionalmente, exportar los datos de AWR. (Tarea 1)"},

{ "OVERVIEW_BULLET_3",
  "Restaurar la base de datos de reproducción en un sistema de prueba para "
  + "hacer coincidir la base de datos de captura al principio de la captura "
  + "de carga de trabajo."},

{ "OVERVIEW_BULLET_4",
  "Realizar cambios (como realizar una actualización) en el sistema de prueba "
  + "según sea necesario."},

{ "OVERVIEW_BULLET_5",
  "Copiar la carga de trabajo capturada en el sistema de prueba."},

{ "OVERVIEW_BULLET_6",
  "Preprocesar la carga de trabajo capturada."
  + " (Tarea 2)"},

{ "OVERVIEW_BULLET_7",
  "Configurar el sistema de prueba para realizar la reproducción."},

{ "OVERVIEW_BULLET_8",
"Reproducir la carga de trabajo en la base de datos "
  + "restaurada. (Tarea 3)"},

  { "TEXT_CAPTURE_OPERATION",      "Capturar Carga de Trabajo"},
  { "TEXT_PREPROCESS_OPERATION",      "Preprocesar Carga de Trabajo"},
  { "TEXT_REPLAY_OPERATION",    "Reproducir Carga de Trabajo"},

  { "TEXT_VIEW_CAPTURE_HISTORY", "Ver Historial de Captura de Carga de Trabajo"},

{ "INFO_CAPTURE_OPERATION", 
  "Capturar una carga de trabajo del entorno de producción. Esto"
  +" se puede planificar para que incluya un reinicio de la base de "
  +"datos si se desea."},

{ "INFO_PREPROCESS_OPERATION", 
  "El preprocesamiento prepara una carga de trabajo capturada para "
  +"la reproducirla. Esta operación se debe llevar a cabo con cada "
  + "carga de trabajo capturada. El preprocesamiento se realiza "
  +"mejor en la base de datos de prueba. La carga de trabajo capturada"
  +" debe ser accesible desde la base de datos de prueba."},

{ "INFO_REPLAY_OPERATION",
  "Reproducir la carga de trabajo preprocesada en una copia de prueba "
  +"de la base de datos de producción."},

{ "ACTIVE_CAPTURE_REPLAY", "Captura y Reproducción Activas"},
  { "TEXT_MONITOR_OPERATION", "Visualizar o parar la captura o la reproducción activa"},
  {"INFO_MONITOR_OPERATION", 
  "Seleccione esta opción para ver la captura o la reproducción activa."},

  { "OVERVIEW_BULLET_1_NUMBERED",
  "1. Capturar la carga de trabajo en una base de datos."},

{ "OVERVIEW_BULLET_2_NUMBERED",
  "2. Restaurar la base de datos en un sistema de prueba en el SCN "
  +"al principio de la captura de carga de trabajo."},

  { "OVERVIEW_BULLET_3_NUMBERED", 
  "3. Realizar la actualización y aplicar los cambios necesarios en el "
      + "sistema de prueba."},

  { "OVERVIEW_BULLET_4_NUMBERED", 
  "4. Copiar la carga de trabajo en el sistema de prueba."},

  { "OVERVIEW_BULLET_5_NUMBERED",
  "5. Preprocesar la carga de trabajo capturada."},

  { "OVERVIEW_BULLET_6_NUMBERED",
  "6. Configurar el sistema de prueba para realizar la reproducción."},

{ "OVERVIEW_BULLET_7_NUMBERED",
  "7. Reproducir la carga de trabajo en la base de datos restaurada."},

 { "INFO_VIEW_CAPTURE_HISTORY",
  "Seleccione esta opción para ver el historial de captura de carga de "
  +"trabajo en esta base de datos."},
  
  };
  
}
