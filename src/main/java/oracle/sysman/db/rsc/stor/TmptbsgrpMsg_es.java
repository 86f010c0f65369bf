/*
 * Supplies the Spanish texts for the temporary tablespace group screens, selected by
 * ResourceBundle.getBundle for the es locale. The keys are the same as in the German, French and
 * Italian tables, so any screen can switch language without code changes. A key absent here is
 * resolved through the parent bundle.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

public class TmptbsgrpMsg_es extends ListResourceBundle
{
  /**
   * Returns the same static array on each call instead of building a new one.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Rows are key then text; the leading space of CONFIRMATION_MSG and the leading period of
   * OBJECT_CREATED_MSG are part of the values; with MessageFormat and argument TEMP1,
   * SUCCESS_IMPLICIT_DELETE reads El grupo de tablespaces temporales TEMP1 se ha suprimido
   * correctamente.
   */
  static final Object[][] contents = 
  {
	{"CHECK_DEFAULT_TEMP_GRP",       "Definir como Grupo Temporal por Defecto"}
  ,{"ADD_DEL_BTN",                   "Agregar/Eliminar"}
  ,{"TMPTBS",                        "Tablespaces Temporales"}
  ,{"TBSNAME_COLUMN",                "Nombre"}
  ,{"AVAILTBS",                      "Tablespaces Disponibles"}
  ,{"CONFIRMATION_MSG",              " ¿Seguro que desea hacer esto?"} 
  ,{"SELTBS",                       "Tablespaces Seleccionados"} 
  ,{"SIZE",                         "Tamaño (MB)"}
  ,{"CONFIRMATION_TITLE",           "Confirmación"}
  ,{"ADD_TBS_TITLE",                "Oracle Enterprise Manager - Agregar/Eliminar Tablespaces Temporales"}
  ,{"ADD_TBS_HEADER",               "Agregar/Eliminar Tablespaces Temporales"}
  ,{"NO_TBS_SELECTED",              "No se ha seleccionado ningún tablespace"}
  ,{"TBSLIST_EMPTY_ERROR",          "Para crear un grupo de tablespaces temporales, se debe asignar al menos un tablespace temporal a ese grupo."}
  ,{"OBJECT_CREATED_MSG",           ". Se debe haber suprimido un grupo de forma implícita si todos los tablespaces asignados a ese grupo se han movido a este nuevo grupo."}
  ,{"FAILED_TO_CREATELIKE",         "El grupo de tablespaces temporales por defecto no se puede seleccionar para la operación \"Crear como\", ya que el grupo recién creado suprimirá de forma implícita el grupo por defecto, lo cual no está permitido."}
  ,{"IMPLICIT_DELETE",             "El grupo de tablespaces {0} no contiene ningún tablespace temporal y se suprimirá de forma implícita."}
  ,{"SUCCESS_IMPLICIT_DELETE",     "El grupo de tablespaces temporales {0} se ha suprimido correctamente."}
  };
}
