/*
 * Supplies Spanish text for the policy-application pages as a ListResourceBundle that
 * ResourceBundle.getBundle chooses for Spanish locales. For a Mexican Spanish locale, the search
 * tries PolicyApplMsg_es_MX, then this class, then the English base, which becomes this bundle's
 * parent. Every key of the base table is translated here, so lookups are answered without reaching
 * the parent. getString would still consult the parent for an unknown key and throws
 * MissingResourceException only when no bundle in the chain has it. Accented letters and Spanish
 * punctuation are written as Unicode escapes, which the compiler converts before parsing.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 * Carries no state beyond the static table. getBundle builds it reflectively through the implicit
 * public no-argument constructor, and the _es suffix alone selects it.
 */
public class PolicyApplMsg_es extends ListResourceBundle
{
    /**
     * Returns the shared static array, not a copy. ListResourceBundle reads it once to fill its
     * lookup map; during that load, a null key or value throws a NullPointerException and a
     * non-String key throws a ClassCastException.
     */
    public Object[][] getContents()
    {
      return contents;
    }

    /**
     * Keys follow the English table row for row, so any change to a key there must be repeated
     * here. Placeholders are positional, which lets the Spanish phrasing move them: V_IS_REQUIRED
     * formatted with "Predicado" gives "Se necesita Predicado.", while the English text puts {0}
     * first. Inside a MessageFormat pattern a single quote starts quoted text, so an apostrophe
     * added to a row that has slots must be doubled. CONFIRMATION_MESSAGE keeps its three
     * arguments in the same order as the English text.
     */
    static final Object[][] contents = new Object[][]
    {
        { "APPLY", "Aplicar" },
      { "TABLES", "Tablas" },
      { "SCHEMA", "Esquema" },
      { "TABLES_SEARCH_TIP", "Especifique un esquema y una tabla para filtrar los datos que aparecer\u00E1n en el juego de resultados" },
      { "SCHEMAS_SEARCH_TIP", "Especifique un esquema para filtrar los datos que aparecen en el juego de resultados" },
      { "ADD_TABLE", "Agregar Tabla" },
      { "ADD_SCHEMA", "Agregar Esquema" },
      { "EDIT_TABLE", "Editar Tabla: {0}" },
      { "EDIT_SCHEMA", "Editar Esquema: {0}" },
      { "VIEW_TABLE", "Ver Tabla: {0}" },
      { "VIEW_SCHEMA", "Ver Esquema: {0}" },
      { PolicyApplMsgID.TABLE, "Tabla" },
      { PolicyApplMsgID.HIDE_COLUMN, "Ocultar Columna de Pol\u00EDtica" },
      { PolicyApplMsgID.HIDE_COLUMN_MSG, "Seleccione esta opci\u00F3n para ocultar la columna de pol\u00EDtica en la tabla." },
      { PolicyApplMsgID.ENABLED, "Activado" },
      { PolicyApplMsgID.ENFORCEMENT_OPTIONS_HEADER, "Opciones de Forzado de Pol\u00EDtica" },
      { PolicyApplMsgID.ALL_CONTROL, "(ALL_CONTROL)" },
      { PolicyApplMsgID.NO_CONTROL, "No Aplicar Forzados de Pol\u00EDtica (NO_CONTROL)" },
      { PolicyApplMsgID.DEFAULT_ENFORCEMENT, "Usar Forzado de Pol\u00EDtica por Defecto" },
      { PolicyApplMsgID.APPLY_ENFORCEMENT, "Aplicar Forzados de Pol\u00EDtica Especificados en Tabla" },
      { PolicyApplMsgID.READ_CONTROL, "Para todas las consultas (READ_CONTROL)" },
      { PolicyApplMsgID.INSERT_CONTROL, "Para operaciones de inserci\u00F3n (INSERT_CONTROL)" },
      { PolicyApplMsgID.UPDATE_CONTROL, "Para operaciones de actualizaci\u00F3n (UPDATE_CONTROL)" },
      { PolicyApplMsgID.DELETE_CONTROL, "Para operaciones de supresi\u00F3n (DELETE_CONTROL)" },
      { PolicyApplMsgID.LABEL_DEFAULT, "Usar etiqueta por defecto de sesi\u00F3n para actualizaci\u00F3n de columna de etiqueta (LABEL_DEFAULT)" },
      { PolicyApplMsgID.LABEL_UPDATE, "Operaciones que actualizan la columna de etiqueta (LABEL_UPDATE)" },
      { PolicyApplMsgID.LABEL_UPDATE_TIP, "Si se selecciona LABEL_UPDATE, para modificar una etiqueta, el usuario debe tener uno o m\u00E1s de los siguientes privilegios: WRITEUP,WRITEDOWN,WRITEACROSS" },
      { PolicyApplMsgID.CHECK_CONTROL, "Actualizar e insertar operaciones para que se puedan leer (CHECK_CONTROL)" },
      { PolicyApplMsgID.CHECK_CONTROL_TIP, "Impide que una funci\u00F3n de etiquetado modifique una etiqueta de fila para incluir un nivel, grupo o compartimento al que el usuario que realiza la modificaci\u00F3n no podr\u00EDa acceder." },
      { PolicyApplMsgID.TABLE_PAGE_STATUS, "La aplicaci\u00F3n de una pol\u00EDtica a una tabla aplica las opciones especificadas, como lectura, escritura, etc. seg\u00FAn las autorizaciones del usuario y la etiqueta de la fila de datos. Se agrega una columna de pol\u00EDtica a la tabla. Esta columna puede almacenar la etiqueta asociada a la fila de datos al aplicar una pol\u00EDtica a la tabla. Est\u00E1 activada por defecto" },
      { PolicyApplMsgID.SCHEMA_PAGE_STATUS, "Esta operaci\u00F3n aplica la pol\u00EDtica especificada a todas las tablas existentes en un esquema (esto es, aqu\u00E9llas que a\u00FAn no tengan la pol\u00EDtica aplicada) y la activa en dichas tablas. Posteriormente, cuando se cree una nueva tabla en el esquema, la pol\u00EDtica se aplica autom\u00E1ticamente a la misma, con las opciones por defecto del esquema. No se realiza ning\u00FAn cambio en las tablas existentes del esquema que ya tienen aplicada la pol\u00EDtica." },
      { "ENFORCEMENT_OPTION", "Opci\u00F3n de Forzado" },
      { "LABELING_FUNCTION_HEADER", "Funci\u00F3n de Etiquetado" },
      { "LABELING_FUNCTION_INST", "Especifique una funci\u00F3n de etiquetado para calcular autom\u00E1ticamente la etiqueta que se asociar\u00E1 a una fila nueva o actualizada. Posteriormente, siempre se llamar\u00E1 a dicha funci\u00F3n para proporcionar las etiquetas de datos escritas en la pol\u00EDtica, porque las funciones de etiquetado activas tienen prioridad frente a cualquier otro medio de creaci\u00F3n de etiquetas." },
      { "FUNCTION_WITH_PARAMS", "Funci\u00F3n con Par\u00E1metros" },
      { "FUNCTION_WITH_PARAMS_TIP", "Ejemplo: my_func(:new.dept, :new.status)" },
      { "PREDICATE", "Predicado" },
      { "PREDICATE_INST", "Especifique un predicado adicional para combinarlo (con AND u OR) con el predicado basado en etiquetas de READ_CONTROL" },
      { "PREDICATE_TIP", "Ejemplo: empno>1000" },
      { "V_ENFORCEMENT_OPTION", "No hay ninguna opci\u00F3n de forzado seleccionada. Seleccione la opci\u00F3n NO_CONTROL si no se va a aplicar ning\u00FAn forzado." },
      { "V_IS_REQUIRED", "Se necesita {0}." },
      { "CONFIRMATION_MESSAGE", "\u00BFSeguro que desea revocar la directiva {0} de {1} {2}?" },
      { "TABLE_DISABLE_CONF_MESSAGE", "Si desactiva la aplicaci\u00F3n de pol\u00EDtica en esta tabla, la dejar\u00E1 sin la protecci\u00F3n de esta pol\u00EDtica. \u00BFSeguro que desea desactivar la aplicaci\u00F3n de pol\u00EDtica? " },
      { "SCHEMA_DISABLE_CONF_MESSAGE", "Si desactiva la aplicaci\u00F3n de pol\u00EDtica en este esquema, dejar\u00E1 sus tablas sin la protecci\u00F3n de esta pol\u00EDtica. \u00BFSeguro que desea desactivar la aplicaci\u00F3n de pol\u00EDtica? " },
      { "DROP_COLUMN", "Borrar Columna" },
      { "DROP_COLUMN_MSG", "Si esta opci\u00F3n est\u00E1 activada, se borrar\u00E1 la columna de pol\u00EDtica de la tabla; en caso contrario, se mantendr\u00E1." },
      { "SUCCESS_APPL_OBJ", "Pol\u00EDtica aplicada a {0} {1} correctamente"},
      { "TABLE_NAME_FORMAT", "El nombre de la tabla debe tener el formato esquema.nombre"},

    };

    
}
