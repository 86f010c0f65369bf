package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 * getBundle matches the _es suffix against the requested locale's language. Only that naming links
 * this class to the family; nothing else registers it.
 */
public class RepObjectMsg_es extends ListResourceBundle
{
  /**
   * Gives ListResourceBundle its {String key, value} rows to index. Like the other two classes, it
   * must return two-element rows with non-null keys.
   */
  public Object[][] getContents()
  {
    // Returns the single static array built at class initialization, not a copy, so every call
    // sees the same object.
    return contents;
  }

  /**
   * Keys here must equal the base table's keys character for character, since an unmatched key is
   * silently served from RepObjectMsg in English. Unlike the English table, most continued strings
   * put the separating space at the start of the next literal: "grupo maestro." + " Para objetos"
   * gives "grupo maestro. Para objetos". Either placement works as long as exactly one side of
   * each join has the space. VARCHAR2, CHAR, NUMBER, DATE and RAW stay untranslated because they
   * are database type names. The single quotes around method names in ADD_RES_INST_TEXT are
   * ordinary characters inside the Java literal.
   */
  static final Object[][] contents =
  {

      // The first sting is the key for the corresponding value

      {"REP_OBJ_LIST_HEADER", "Objetos Replicados: {0}"},
      {"REP_OBJ_LIST_INSTR_TEXT","Esta p\u00e1gina permite al usuario editar los objetos replicados de un grupo maestro." + 
                                 " Para objetos de tabla, el usuario tambi\u00e9n puede editar los m\u00e9todos de resoluci\u00f3n de conflictos y los subjuegos de columnas."},
      {"STATUS_MG","Estado de la Replicaci\u00f3n"},
      {"REP_OBJ", "Objetos Replicados"},
      {"EDIT_REP_OBJ_HEADER","Editar Objeto Replicado: {0}"},
      {"CONF_RES","Resoluci\u00f3n de Conflictos"},
      {"COL_SUB","Subjuego de Columnas"},
      
      {"REP_OBJ_TYPE","Tipo de Objeto Replicado"},
      {"COL_GRP","Grupo de Columnas"},
      {"COL_GRP_NAME","Nombre de Grupo de Columnas"},
      {"SELECT_COLS","Columnas Seleccionadas"},
      {"AVAIL_COLS","Columnas Disponibles"},
      {"CREATE_COLUMN_GRP_HEADER","Crear Grupo de Columnas"},
      {"EDIT_COLUMN_GRP_HEADER","Editar Grupo de Columnas: {0}"},
      
      {"ADD_RES_METHOD" ,"Agregar M\u00e9todo de Resoluci\u00f3n"},
      {"RES_METHODS" ,"M\u00e9todos de Resoluci\u00f3n"},
      {"UPDATE_RES_TIP" ,"M\u00e9todos de resoluci\u00f3n para conflictos de actualizaci\u00f3n"},
      {"ADD_RES_INST_TEXT" ,"Seleccione el m\u00e9todo de resoluci\u00f3n de conflictos que desea utilizar de la lista M\u00e9todos." +
    		                " Para el m\u00e9todo de resoluci\u00f3n de 'Funci\u00f3n de Usuario', incluya el procedimiento creado en el" +
    		                " campo Funci\u00f3n de Usuario. Debe seleccionar un grupo de prioridades si el m\u00e9todo de resoluci\u00f3n es" +
    		                " 'Grupo de Prioridades' o 'Prioridad de la Ubicaci\u00f3n'." },
      {"RES_MIN", "M\u00ednimo"},
      {"RES_MAX", "M\u00e1ximo"},
      {"RES_ETS", "Primer Registro de Hora"},
      {"RES_LTS", "\u00daltimo Registro de Hora"},
      {"RES_PRIORGRP", "Grupo de Prioridades"},
      {"RES_SITEPRIOR", "Prioridad de la Ubicaci\u00f3n"},
      {"RES_OVERWRT", "Sobrescribir"},
      {"RES_DISCARD", "Desechar"},
      {"RES_AVG", "Media"},
      {"RES_ADD", "Adicional"},
      {"RES_USER_FUNC", "Funci\u00f3n de Usuario"},
      {"METHOD", "M\u00e9todo"},
      {"PARAM_COL" ,"Columna de Par\u00e1metros"},
      {"FUNC" ,"Funci\u00f3n"},
      {"RES_METHODS_INSTR" ,"Los m\u00e9todos de resoluci\u00f3n de conflictos se aplicar\u00e1n seg\u00fan el orden de la tabla."},
      
      {"COL", "Columna"},
      {"COLS", "Columnas"},
      {"UPDATE", "Actualizar"},
      {"DELETE", "Suprimir"},
      
      {"MOVETOP", "Mover al Principio"},
      {"UP1", "Subir un Nivel"},
      {"DOWN1", "Bajar un Nivel"},
      {"MOVEBOTTOM", "Mover al Final"},
      {"REORDER", "Volver a Ordenar"},
      
      {"MASTER_GRP_NAME", "Nombre de Grupo Maestro"},
      {"PRIOR_VALUES" ,"Valores de Prioridad"},
      {"PRIOR" ,"Prioridad"},
      {"VAL" ,"Valor"},
      {"VARCHAR2" ,"VARCHAR2"},
      {"CHAR" ,"CHAR"},
      {"NUMBER" ,"NUMBER"},
      {"DATE" ,"DATE"},
      {"RAW" ,"RAW"},
      {"ENT_LEN" ,"Introducir Longitud"},
      {"CREATE_PRIOR_GRP" ,"Crear Grupo de Prioridades"},
      {"EDIT_PRIOR_GRP" ,"Editar Grupo de Prioridades: {0}"},
      {"CREATE_PRIOR_GRP_INST_TEXT" ,"El grupo de prioridades permite crear una lista de prioridades para los datos de la tabla replicada." +
      		                         " El valor con la prioridad m\u00e1s alta ganar\u00e1 en un supuesto de resoluci\u00f3n de conflictos."},
      
      {"SUB_SETTING_TIP" ,"Active la casilla de control Actualizar/Suprimir para permitir una comparaci\u00f3n " +
    		                          "de los valores de columna antiguos durante la propagaci\u00f3n de transacciones diferidas en cada ubicaci\u00f3n maestra," +
    		                          " para cada columna que no sea de clave de una tabla replicada para operaciones de actualizaci\u00f3n/supresi\u00f3n."},
      {"EDIT_REP_OBJ_TIP" ,"Para editar los objetos replicados del grupo maestro, la ubicaci\u00f3n actual debe ser" +
    		                           " la de definici\u00f3n maestra y el grupo maestro debe estar en modo desactivado." +
    		                           " Para cambiar la ubicaci\u00f3n de definici\u00f3n maestra y la actividad de replicaci\u00f3n del grupo," +
    		                           " vaya a la p\u00e1gina Grupos Maestros."},
      {"REP_OBJ_GENTAB_INST" ,"Informaci\u00f3n general del objeto replicado. Puede modificar el objeto en la secci\u00f3n avanzada."},
      {"REP_OBJ_CONFRES_INST" ,"La resoluci\u00f3n de conflictos de Oracle depende de los grupos de columnas " +
    		                                                     "que se crean para las tablas replicadas. Puede especificar los m\u00e9todos " +
    		                                                     "de resoluci\u00f3n de conflictos a la vez que edita el grupo de columnas."},
      {"REP_OBJ_COLSUB_INST" ,"Puede especificar un subjuego de columnas para la tabla replicada cuando se utiliza con plantillas de despliegue." +
    		                                                        " Las columnas especificadas se excluir\u00e1n de la vista materializada al crear una " +
    		                                                        "plantilla de despliegue."},
      {"INVALID_COL_GRP_NAME" ,"El nombre de grupo de columnas est\u00e1 vac\u00edo."},
      {"COLS_NOT_SECLECTED" ,"No hay ninguna columna seleccionada."},
      {"EMPTY_USER_FUNC" ,"El campo Funci\u00f3n de Usuario est\u00e1 vac\u00edo."},
      {"COL_NOT_NUMERIC" ,"El tipo de columna de par\u00e1metro no es NUMBER."},
      {"COL_NOT_DATE" ,"El tipo de columna de par\u00e1metro no es TIME, TIME WITH TIME ZONE, TIMESTAMP, TIMESTAMP WITH TIME ZONE, " +
	                    "TIMESTAMP WITH LOCAL TIME ZONE, DATE" },
      {"PARAM_COL_NOT_SAME" ,"El tipo de columna de par\u00e1metro no es {0}." },
      {"BLANK_PRIORGRP" ,"El grupo de prioridades est\u00e1 vac\u00edo"}, 
      {"BLANK_ENTLEN" ,"El campo Introducir Longitud est\u00e1 vac\u00edo"},
      {"BLANK_PRIOR_VALUES" ,"No se han introducido correctamente los valores de prioridad."}   
  };

}
