/*
 * Provides the Spanish messages for creating, editing and viewing a materialized view log as a
 * ListResourceBundle. ResourceBundle.getBundle picks this class for a Spanish locale by its _es
 * suffix. ListResourceBundle calls getContents on the first lookup and answers getString from the
 * pairs it copies.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class MViewLogMsg_es extends ListResourceBundle
{
  static final Object[][] contents =
  {
    {"SCHEMA_TABLE_LABEL", "Tabla de Esquema"},
    {"LOG_TABLE", "Tabla de Log"},
    {"MASTER_TABLE", "Tabla Maestra"},
    {"REFRESH_TYPES", "Tipos de Refrescamiento"},
    {"VALUE_OPTIONS", "Opciones de Valor"},
    {"SELECT_COLUMN_INST", "Seleccione columnas de la lista de columnas de tabla de origen que se debe filtrar"},
    {"SELECT_TABLE_INST", "Utilice la linterna para seleccionar la tabla maestra y haga clic en el bot\u00f3n Ir para configurar el estado adecuado"},
    {"ROW_ID","Identificador de Fila"}, 
    {"PRIMARY_KEY","Clave Primaria"}, 
    {"INCLUDE_NEW_VALUES","Incluir Valores Nuevos"}, 
    {"WITH_SEQUENCE_VALUES","Con Valores Secuenciales"}, 
    {"FILTER_COLUMNS", "Columnas de Filtro"},
    {"DEFAULT", "valor por defecto"},
    {"CREATE_HEADER", "Crear Log de Vista Materializada"},
    {"EDIT_HEADER", "Editar Log de Vista Materializada:"},
    {"VIEW_HEADER", "Ver Log de Vista Materializada:"},
    {"PARALLEL_OPTION", "Paralelo: Permite crear un log de vista materializada y cargarlo en paralelo."},
    {"LOGGING_OPTION", "Registro: Genera redo logs. Las actualizaciones son m\u00e1s lentas, pero recuperables."},
    {"CACHE_OPTION", "Cach\u00e9: Coloca los datos a los que se accede con frecuencia al principio de la cach\u00e9 de buffers."},
    {"MVLOG_NEW_VALUE_OPT", "No se puede cambiar la opci\u00f3n para usar valores nuevos a menos que haya agregado nuevas columnas de filtro."},
    {"MVLOG_NEED_MTABLE_NAME", "Especifique el nombre de la tabla maestra."},
    {"MVLOG_NEED_SCHEMA_NAME", "Especifique el nombre del esquema."},
    {"MVLOG_NEED_TBSP_NAME", "Especifique el nombre del tablespace."},
    {"MVLOG_NEED_REFRESH_TYPE", "Seleccione al menos uno de los tipos de refrescamiento."},
    {"MVLOG_NEED_FILTER_COLUMNS", "Especifique primero algunas columnas de filtro."},
    {"MVLOG_POPULATE_COLUMNS", "Rellenar Columnas"},
    {"EDIT_MVLOG_HEADER", "Editar Log de Vista Materializada: {0}.{1}"},
    {"VIEW_MVLOG_HEADER", "Ver Log de Vista Materializada: {0}.{1}"},
    {"MVLOG_NO_REMOVE_FILTER_COLUMNS", "Las columnas de filtro no se pueden eliminar."}
  };


  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it once and keeps
   * its own map, so later changes to the array would not show in lookups.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
