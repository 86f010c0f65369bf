/*
 * Supplies the Spanish text for the table pages and messages: each entry pairs a fixed string key
 * with its Spanish wording. The static contents array holds the pairs, and getContents hands that
 * array to the ListResourceBundle base class. The base class builds its key-to-value lookup from
 * that array on the first lookup. Code that needs a string asks the bundle by key, and
 * ResourceBundle.getBundle picks this class for Spanish locales through the _es suffix on the
 * class name.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, so every lookup, key listing and parent fallback comes from
 * ListResourceBundle. The base class reads the array once, on the first call that needs a value,
 * and keeps the map it builds for later calls. If a key is missing here, getString and getObject
 * try the parent bundle set up by ResourceBundle.getBundle, and throw MissingResourceException if
 * no bundle in the chain has it. Keys match exactly and are case-sensitive, so "Encrypiton",
 * "ENCRYPTED" and "Encrypt_CON" are three separate entries even though all three map to "Cifrado".
 */
public class TableMsg_es extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this while loading its lookup map, not on every getString call. For
   * each row it reads element 0 as the String key and element 1 as the value. A null key or null
   * value makes that loading throw NullPointerException. A key that is not a String fails with a
   * ClassCastException.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so the lookup built from it has the same
    // pairs in the same order. When a key appears more than once, the row read later replaces the
    // earlier one in the map, so only one of them can be seen through the bundle.
    return contents;
  } // getContents

  /**
   * Each inner array is a two-element {key, value} row, and every value here is a String. Keys
   * must be distinct, but the same text may sit under many keys: "No NULO" backs both NOT_NULL and
   * NOT_NULL_DESC, and "Estándar (Organización en Pilas)" backs both STNDRD_HEAP and STNDRD_OPT.
   * Numbered braces such as {0} and {1} are MessageFormat-style argument slots. For example,
   * EDIT_HEADER "Editar Tabla: {0}.{1}" formatted with the arguments SCOTT and EMP gives "Editar
   * Tabla: SCOTT.EMP". In COLUMN_SIZE_ERR, {0} comes before {1}, so the first argument fills the
   * column position and the second its name. The final modifier fixes only the array reference;
   * the rows stay mutable, and a change made before the bundle's first lookup would show up in the
   * bundle. Row order affects nothing but which duplicate wins, since lookups go through the map
   * the base class builds.
   */
  static final Object[][] contents =
  {
    {
      "CREATE_HEADER",
      "Crear Tabla"
    },
    {
      "EDIT_HEADER",
      "Editar Tabla: {0}.{1}"
    },
    {
      "VIEW_HEADER",
      "Ver Tabla: {0}.{1}"
    },
    {
      "VIEW_PARTITION_HEADER",
      "Ver Tabla (Particiones): {0}.{1}"
    },
    {
      "VIEW_TITLE",
      "Oracle Enterprise Manager - Ver Tabla"
    },
    {
      "GENERAL_TITLE",
      "Oracle Enterprise Manager - General de Tabla"
    },
    {
      "INSERT_COLUMN",
      "Insertar Columna:"
    },
    {
      "STANDARD_DT",
      "Tipo de Dato Estándar"
    },
    {
      "ABSTRACT_DT",
      "Tipo de Dato Abstracto"
    },
    {
      "CONSTRAINTS",
      "Restricciones"
    },
    {
      "SCALE",
      "Escala"
    },
    {
      "NOT_NULL",
      "No NULO"
    },
    {
      "ENCRYPTED",
      "Cifrado"
    },
    {
      "Encrypiton",
      "Cifrado"
    },
    {
      "ADD_ROWS",
      "Agregar 5 Columnas de Tabla"
    },
    {
      "COLUMNS",
      "Especificación de Columna"
    },
    {
      "XML_TYPE",
      "Tipo XML"
    },
    {
      "COLUMNS_HEADER",
      "Columnas"
    },
    {
      "DEFAULT_VALUE",
      "Valor por Defecto"
    },
    {
      "TBL_ORG",
      "Crear Tabla: Organización de Tabla"
    },
    {
      "ORG",
      "Organización"
    },
    {
      "WALLET_STATUS",
      "Estado de Cartera"
    },
    {
      "STNDRD_HEAP",
      "Estándar (Organización en Pilas)"
    },
    {
      "STNDRD_TMP",
      "Estándar, Temporal"
    },
    {
      "STNDRD_TMP_SESS",
      "Estándar, Temporal, Sesión"
    },
    {
      "STNDRD_TMP_TRANS",
      "Estándar, Temporal, Transacción"
    },
    {
      "IOT",
      "IOT"
    },
    {
      "IOT_FULL",
      "Tabla Organizada por Índices"
    },
    {
      "CLUSTERED",
      "Agrupada"
    },
    {
      "DEFINE_AS_CLUSTER",
      "Definir Tabla como Parte de un Cluster"
    },
    {
      "ABSTRACT_TYPE",
      "Insertar Columna de Tipo de Dato Abstracto"
    },
    {
      "DEFINE_USING",
      "Definir con"
    },
    {
      "SQL_INFO",
      "A continuación introduzca una sentencia Select de SQL. Los resultados de esta consulta se utilizarán para rellenar la tabla con datos."
    },
    {
      "OBJ_TYPE_HINT",
      "Tipo de Objeto de Esquema"
    },
    {
      "SQL_DEF_TIP",
      "ejemplo: Select * from scott.emp"
    },
    {
      "SET_DEFAULT_LOB_ATTRS",
      "Definir Atributos LOB por Defecto"
    },
    {
      "INSERT_NEWCOLUMN_MESSAGE",
      "La nueva columna se insertará delante de la columna seleccionada."
    },
    {
      "SIZE",
      "Tamaño"
    },
    {
      "SELECT_COLUMN",
      "Seleccione una columna."
    },
    {
      "AES192",
      "AES192"
    },
    {
      "AES128",
      "AES128"
    },
    {
      "AES256",
      "AES256"
    },
    {
      "DES168",
      "3DES168"
    },
    {
      "ENCRYPTION_ALGO",
      "Algoritmo de Cifrado"
    },
    {
      "SEED",
      "Elemento Inicial"
    },
    {
      "CONFIRM_SEED",
      "Confirmar Elemento Inicial"
    },
    {
      "EMPTY_STRING",
      ""
    },
    {
      "DISABLED_TRUE",
      "verdadero"
    },
    {
      "ENCRYPT_HEADER",
      "Opciones de Cifrado para Tabla"
    },
    {
      "RANDOM_SEED_MSG",
      "Generar Clave Aleatoriamente"
    },
    {
      "SPECIFY_SEED_MSG",
      "Especificar Clave"
    },
    {
      "KEY_SEED_TIP",
      "Oracle recomienda introducir el mayor número de caracteres posible, hasta 70, para que la clave resultante sea más aleatoria y por lo tanto más fuerte."
    },
    {
      "ENTER_SEED",
      "Introducir Clave"
    },
    {
      "ENTER_CONFIRM_SEED",
      "Confirmar Clave"
    },
    {
      "SEED_VALUE_MSGS",
      "El valor clave se utiliza para iniciar el generador de números aleatorios, el cual genera la clave cifrada que se utiliza para cifrar la tabla."
    },
    {
      "KEY_SEED_GEN",
      "Generación de Clave"
    },
    {
      "ENCRY_ALGO_MSG",
      "Especifique el algoritmo de cifrado y los elementos iniciales de clave que se utilizarán en todas las columnas cifradas de esta tabla. La opción SALT de cifrado de columna se puede configurar en la página Atributos Avanzados."
    },
    {
      "TBL_ORG_TIP",
      "Si selecciona una organización de tabla que no es estándar, se creará una nueva página de propiedades con opciones adecuadas"
    },
    {
      "TBL_ORG_TIP1",
      "La especificación de la organización de la tabla indica a Oracle cómo almacenar esta tabla en memoria. El primer paso en la creación de una tabla es decidir la organización que se debe utilizar."
    },
    {
      "STNDRD_OPT",
      "Estándar (Organización en Pilas)"
    },
    {
      "IOT_OPT",
      "Tabla Organizada por Índices (IOT)"
    },
    {
      "TEMP_OPT",
      "Temporal"
    },
    {
      "TEMPORARY",
      "Datos Temporales"
    },
    {
      "CLUSTERED_OPT",
      "En Cluster: Crea una tabla con columnas en cluster."
    },
    {
      "EXTERNAL_OPT",
      "Externo: Crea una tabla para visualizar los datos de un archivo."
    },
    {
      "ABSTRACT_SEARCH_INFO",
      "Para buscar un tipo de dato abstracto, introduzca un nombre de esquema o un tipo de dato en los campos de texto y haga clic en el botón \"Buscar\"."
    },
    {
      "ABSTRACT_NO_DATATYPES",
      "No se ha encontrado ningún tipo de dato."
    },
    {
      "RESULTS",
      "Resultados"
    },
    {
      "NOT_NULL_DESC",
      "No NULO"
    },
    {
      "ADD_ABSTRACT_DATATYPE",
      "Agregar Tipo de Dato Abstracto"
    },
    {
      "SEARCH_TEXT_ABSTRACT_DT",
      "Para buscar un tipo de dato abstracto, introduzca un nombre de esquema o un tipo de dato en los campos de texto y haga clic en el botón \"Buscar\"."
    },
    {
      "DATATYPE",
      "Tipo de Dato"
    },
    {
      "ATTRS_DEFAULT_PAGE_HEADER",
      "Atributos Avanzados para la Columna {0}: {1}"
    },
    {
      "ENCRY_DEFAULT_PAGE_HEADER",
      "Opciones de Cifrado para {0}"
    },
    {
      "LOB_STORAGE",
      "Almacenamiento de LOB"
    },
    {
      "ADVANCED_ATTRIBUTES",
      "Atributos Avanzados"
    },
    {
      "NO_DEF_LOB_ATTR",
      "El tipo no es lob"
    },
    {
      "NESTED_TABLE_NAME_REQUIRED",
      "Se debe especificar el nombre de la tabla anidada"
    },
    {
      "SIZE_SEMANTICS",
      "Semántica de Tamaño"
    },
    {
      "PRIMARY_KEY_COL",
      "Columna de Clave Primaria"
    },
    {
      "PRIMARY_KEY_INFO",
      "Indica una columna de clave primaria"
    },
    {
      "UNIQUE_KEY_INFO",
      "Indica una columna de clave única"
    },
    {
      "NOT_NULL_CON",
      "Restricción Not NULL"
    },
    {
      "CONSTRAINT_NAME",
      "Nombre de Restricción"
    },
    {
      "Encrypt_CON",
      "Cifrado"
    },
    {
      "WALLET_STATUS_MSG",
      "La cartera de cifrado está cerrada o no existe. El cifrado de datos transparente está desactivado. ¿Desea activar el cifrado de datos transparente para cambiar las opciones de cifrado de esta tabla?"
    },
    {
      "INDEX_EXISTS_ON_THIS_SPATIAL_COLUMN",
      "Esta columna tiene uno o más índices espaciales, por lo tanto, todos los atributos son de sólo lectura."
    },
    {
      "GEODETIC_SPATIAL_COLUMN_DIMS_NONEDITABLE",
      "Esta columna espacial está basada en un sistema de coordenadas geodésicas, por lo que los límites para las dos primeras dimensiones no son editables."
    },
    {
      "SRID_PAGE_HEADER",
      "Buscar Identificadores de Referencia Espacial"
    },
    {
      "SRID_IN_PROGRESS",
      "Cargando Identificadores de Referencia Espacial..."
    },
    {
      "CONSTRAINTS_TITLE",
      "Oracle Enterprise Manager - Restricciones de Tabla"
    },
    {
      "NO_CONSTRAINTS",
      "No se ha definido ninguna restricción."
    },
    {
      "ADD_CONSTRAINT_TITLE",
      "Agregar Restricción {0}"
    },
    {
      "EDIT_CONSTRAINT_TITLE",
      "Editar Restricción {0}"
    },
    {
      "PRIMARY_DESC",
      "Cada tabla de la base de datos sólo puede tener una restricción de clave primaria. Una o más columnas pueden componer dicha restricción. Las columnas de clave primaria forman un identificador único para cada fila de la tabla. Las columnas de clave primaria no permiten valores nulos y la combinación de valores de las columnas de clave primaria debe ser única."
    },
    {
      "UNIQUE_DESC",
      "Una restricción de clave única puede estar compuesta de hasta 32 columnas. Las columnas de clave única forman un identificador único para cada fila de la tabla."
    },
    {
      "FOREIGN_DESC",
      "Varias tablas de una base de datos pueden estar relacionadas por columnas comunes. Las restricciones de clave ajena se utilizan para mantener las relaciones entre estas columnas. Para cada fila de la tabla, los valores de las columnas de clave ajena deben coincidir con los valores de las columnas de clave única o primaria a los que hacen referencia."
    },
    {
      "CHECK_DESC",
      "Una restricción de control en una o más columnas necesita que una condición esté definida en verdadera o que sea desconocida para cada fila de la tabla. Si una sentencia DML tiene como resultado la condición de la restricción de control evaluada en falso, se realizará un rollback en la sentencia."
    },
    {
      "CHECK_CONDITION",
      "Condición de Control"
    },
    {
      "DEFERRABLE_CONST",
      "Diferible: En posteriores transacciones, permite diferir la comprobación de restricción hasta el final de la transacción."
    },
    {
      "INIT_DEFERRED_CONST",
      "Diferible Inicialmente: Define el comportamiento diferido por defecto para la comprobación de restricciones al final de una transacción."
    },
    {
      "VALIDATE_CONST",
      "Validar: Active esta opción para asegurarse de que todos los datos existentes cumplen los criterios de restricción."
    },
    {
      "RELY_CONST",
      "No forzar la restricción (RELY): No se utiliza la restricción para forzar la integridad de los datos. Se utiliza para expresar la relación entre tablas y vistas."
    },
    {
      "CASCADE_ON_DEL_CONST",
      "Suprimir en Cascada: Eliminar todos los valores de clave ajena dependientes cuando se elimine un valor de clave de referencia de la tabla principal."
    },
    {
      "TABLE_COLUMNS",
      "Columnas de Tabla"
    },
    {
      "REF_TABLE_COLUMNS",
      "Columnas de Tabla de Referencia"
    },
    {
      "REF_TABLE",
      "Tabla de Referencia"
    },
    {
      "REF_TABLE_TIP",
      "(Nombre de Esquema.Nombre de Tabla)"
    },
    {
      "DEFERRABLE",
      "Diferible"
    },
    {
      "INITIALLY_DEFERRED",
      "Diferible Inicialmente"
    },
    {
      "VALIDATE",
      "Validar"
    },
    {
      "CONSTRAINT_TYPE",
      "Tipo de Restricción"
    },
    {
      "AVAILABLE_COLS",
      "Columnas Disponibles"
    },
    {
      "SELECTED_COLS",
      "Columnas Seleccionadas"
    },
    {
      "REFERENCED_SCHEMA",
      "Esquema de Referencia"
    },
    {
      "CASCADE_ON_DELETE",
      "Suprimir en Cascada"
    },
    {
      "SELECT_CONSTRAINT",
      "Seleccione una restricción."
    },
    {
      "CLUSTER_COLUMNS_TITLE",
      "Oracle Enterprise Manager - Columnas de Cluster"
    },
    {
      "STORAGE_TITLE",
      "Oracle Enterprise Manager - Almacenamiento de Tabla"
    },
    {
      "DEFAULT_LOB_HINT",
      "Estas propiedades se utilizarán como el valor por defecto para todo el almacenamiento de LOB."
    },
    {
      "OPTIONS_TITLE",
      "Oracle Enterprise Manager - Opciones de Tabla"
    },
    {
      "PARALLEL_OPTION",
      "Paralelo: Utiliza varios threads al crear este objeto o al ejecutar DML en este objeto."
    },
    {
      "PARALLEL_DEGREE",
      "Grado Paralelo"
    },
    {
      "LOGGING_OPTION",
      "Registro "
    },
    {
      "CACHE_OPTION",
      "Caché: Coloca los datos a los que se accede con frecuencia al principio de la caché de buffers."
    },
    {
      "MONITOR_OPTION",
      "Control: Recopila estadísticas de modificación en una tabla."
    },
    {
      "MONITORING",
      "Control"
    },
    {
      "CACHE_ENABLED",
      "Los datos a los que se accede con frecuencia se colocarán al principio de la caché de buffers."
    },
    {
      "CACHE_DISABLED",
      "No se realizará ninguna colocación especial de los datos en la caché de buffers."
    },
    {
      "ROW_MOVEMENT",
      "Activar Movimiento de Filas"
    },
    {
      "PARTITIONS_TITLE",
      "Oracle Enterprise Manager - Particiones de Tabla"
    },
    {
      "NOT_SPECIFIED",
      "<Ninguno>"
    },
    {
      "IOT_TITLE",
      "Oracle Enterprise Manager - Propiedades de IOT de Tabla"
    },
    {
      "SESSION",
      "Específico de Sesión"
    },
    {
      "TRANSACTION",
      "Específico de Transacción"
    },
    {
      "IOT_STORAGE",
      "Almacenamiento de Desbordamiento"
    },
    {
      "IOT_REQUIRES_PK_CREATE",
      "Las tablas organizadas por índices necesitan una restricción de clave primaria. Vaya al separador Restricciones y cree una restricción de clave primaria para esta tabla."
    },
    {
      "IOT_REQUIRES_PK_EDIT",
      "Las tablas organizadas por índices necesitan una restricción de clave primaria. La restricción de clave primaria no se puede borrar."
    },
    {
      "NAME_ERR",
      "Se debe especificar un nombre de tabla."
    },
    {
      "DEF_SQL_ERR",
      "Se debe especificar una sentencia SQL."
    },
    {
      "COLUMN_ERR",
      "Una tabla debe contener al menos una columna."
    },
    {
      "COLUMN_SIZE_ERR",
      "La columna de tabla {0}, denominada {1}, debe tener un tamaño especificado."
    },
    {
      "COLUMN_NESTED_ERR",
      "La columna de tabla {0}, denominada {1}, debe tener un nombre de tabla anidada. Seleccione la columna y haga clic en el botón \"Atributos Avanzados\" para especificar un nombre de tabla anidada."
    },
    {
      "XML_TYPE_ATTRIB_ERR",
      "Especifique atributos avanzados para la columna {0}, con el nombre {1}"
    },
    {
      "COL_INSERT_ERR",
      "No se puede insertar una nueva columna antes de una columna existente."
    },
    {
      "COL_DROP_ERR",
      "No puede borrar una columna existente."
    },
    {
      "INFORMATION_MESSAGE",
      "Información"
    },
    {
      "CANT_INSERT_BEFORE_ORIGINAL_ROW",
      "No se puede insertar una nueva columna de tabla antes de una columna de tabla existente. Seleccione una nueva columna de tabla y haga clic en el botón Insertar."
    },
    {
      "NESTED_TABLE_NAME_MUST_BE_SPECIFY",
      "Las columnas del tipo TableType necesitan que especifique un nombre de tabla anidada. Para ello, seleccione la columna en la tabla y haga clic en el botón \"Atributos Avanzados\". "
    },
    {
      "CON_INIT_ATTR_ERR",
      "Inicialmente, no puede diferir una restricción que no es diferible."
    },
    {
      "CON_RELY_ATTR_ERR",
      "No puede forzar una restricción que no está activada."
    },
    {
      "CON_CHECK_ERR",
      "Se debe especificar una condición de control."
    },
    {
      "CON_COL_ERR",
      "Una restricción debe incluir al menos una columna de tabla."
    },
    {
      "CON_REF_SCHM_ERR",
      "Se debe especificar un nombre de esquema de referencia."
    },
    {
      "CON_REF_TBL_ERR",
      "Se debe especificar un nombre de tabla de referencia."
    },
    {
      "CON_REF_COL_ERR",
      "Una restricción de clave ajena debe incluir al menos una columna de tabla de referencia."
    },
    {
      "CON_COL_CNT_ERR",
      "El número de columnas de tabla de referencia debe ser igual que el número de columnas de tabla."
    },
    {
      "CON_INSERT_ERR",
      "No se puede insertar una restricción nueva delante de una existente."
    },
    {
      "KEY_ERR",
      "El valor de los elementos iniciales de clave y su confirmación no coinciden."
    },
    {
      "KEY_NOT_SPECIFIED_ERR",
      "No ha especificado ningún valor para los elementos iniciales de clave de cifrado."
    },
    {
      "NOT_NULL_AND_ENCRYPT_ERR",
      "La columna de tabla {0}, denominada {1}, no puede tener seleccionadas tanto opciones nulas como opciones cifradas."
    },
    {
      "DATA_TYPE_ENCRYPTED_ERR",
      "Columna de tabla {0}, denominada {1}: No se permite el cifrado para este tipo de dato."
    },
    {
      "NO_ABSTRACT_TYPE_ERROR",
      "Se debe seleccionar un tipo de dato para crear una columna de tipo de dato abstracto. Para buscar un tipo de dato abstracto, introduzca un nombre de esquema o tipo de dato y haga clic en el botón \"Buscar\"."
    },
    {
      "DROP_OPTION",
      "Suprimir la definición de tabla, todos sus datos y los objetos dependientes (borrar)"
    },
    {
      "DROP_OPTION_TIP",
      "Se suprimirán todos los índices y disparadores dependientes. Todas las vistas, unidades de programa PL/SQL y sinónimos asociados no serán válidos."
    },
    {
      "DROP_OPTION_CASCADE",
      "Suprimir todas las restricciones de integridad referencial (restricciones en cascada)"
    },
    {
      "DELETE_OPTION",
      "Suprimir sólo los datos (suprimir)"
    },
    {
      "TRUNCATE_OPTION",
      "Suprimir sólo los datos sin soporte de rollback (truncar)"
    },
    {
      "TRUNCATE_OPTION_TIP",
      "Más eficaz, aunque posteriormente no podrá realizar rollback de los datos."
    },
    {
      "ATTRIBUTES",
      "Atributos"
    },
    {
      "ATTRS_DEFAULT_PAGE_HEADER2",
      "Atributos para la Columna {0}: {1}"
    },
    {
      "ENCRY_ALGO_MSG2",
      "Especifique el algoritmo de cifrado y los elementos iniciales de clave que se utilizarán en todas las columnas cifradas de esta tabla. La opción SALT de cifrado de columna se puede configurar en la página Atributos."
    },
    {
      "COLUMN_NESTED_ERR2",
      "La columna de tabla {0}, denominada {1}, debe tener un nombre de tabla anidada. Haga clic en el icono \"Atributos\" para especificar un nombre de tabla anidada."
    },
    {
      "NESTED_TABLE_NAME_MUST_SPECIFY2",
      "Las columnas del tipo TableType necesitan que especifique un nombre de tabla anidada. Para ello, haga clic en el icono \"Atributos\"."
    },
    {
      "SECURE_FILE_ICON",
      "Indica una columna LOB de archivo seguro"
    },
    {
      "LOB_STORAGE_TYPE",
      "Tipo de Almacenamiento de LOB"
    },
    {
      "BASIC_LOB",
      "BasicFile"
    },
    {
      "SECURE_LOB",
      "SecureFile"
    },
    {
      "SECURE_DESC",
      "Más rápido, muy escalable y con capacidades avanzadas como la compresión, el cifrado y la duplicación"
    },
    {
      "RETENTION",
      "Retención"
    },
    {
      "RETENTION_AUTO",
      "AUTO"
    },
    {
      "RETENTION_MAX",
      "MAX"
    },
    {
      "RETENTION_MIN",
      "MIN"
    },
    {
      "RETENTION_NONE",
      "NONE"
    },
    {
      "RETENTION_AUTO_DESC",
      "El sistema gestiona automáticamente la retención de versiones antiguas"
    },
    {
      "RETENTION_MAX_DESC",
      "Mantener versiones antiguas hasta alcanzar el límite de tamaño máximo"
    },
    {
      "RETENTION_MIN_DESC",
      "Mantener versiones antiguas durante el tiempo especificado"
    },
    {
      "RETENTION_NONE_DESC",
      "No mantener versiones antiguas"
    },
    {
      "MAX_SIZE",
      "Tamaño Máximo"
    },
    {
      "MAX_SIZE_BYTES",
      "Tamaño Máximo (Bytes)"
    },
    {
      "MIN_SECS",
      "Mínimo de Segundos"
    },
    {
      "RETENTION_DESC",
      "Mantener versiones antiguas de esta columna LOB"
    },
    {
      "FREEPOOLS_DESC",
      "Número de grupos de listas de bloques libres para este segmento LOB"
    },
    {
      "DATA_COMMIT",
      "Opción de Confirmación de Datos de Transacción"
    },
    {
      "DATA_COMMIT_SYNC",
      "Sólo se devuelve confirmación después de escribir los datos LOB en el disco (recuperación del medio físico garantizada)"
    },
    {
      "DATA_COMMIT_ASYNC",
      "Se puede devolver confirmación antes de escribir todos los datos LOB en el disco (más rápido)"
    },
    {
      "SYNC",
      "Síncrono"
    },
    {
      "ASYNC",
      "Asíncrono"
    },
    {
      "DUPLICATION",
      "Duplicación"
    },
    {
      "DEDUPLICATE",
      "Activado"
    },
    {
      "DEDUPLICATE_DESC",
      "Los LOB idénticos sólo se almacenan una vez para reducir el espacio de almacenamiento"
    },
    {
      "KEEP_DUPS",
      "Desactivado"
    },
    {
      "KEEP_DUPS_DESC",
      "No compartir datos entre LOB indénticos"
    },
    {
      "COMPRESSION",
      "Compresión"
    },
    {
      "DATA_COMPRESSION",
      "Compresión de Datos"
    },
    {
      "COMP_NONE",
      "Ninguna"
    },
    {
      "COMP_LOW",
      "Baja"
    },
    {
      "COMP_MEDIUM",
      "Media"
    },
    {
      "COMP_HIGH",
      "Alta"
    },
    {
      "COMP_NONE_DESC",
      "El LOB se ha almacenado sin comprimir"
    },
    {
      "COMP_LOW_DESC",
      "La compresión más rápida, el ratio de compresión más bajo"
    },
    {
      "COMP_MEDIUM_DESC",
      "Compresión rápida, ratio de compresión bajo"
    },
    {
      "COMP_HIGH_DESC",
      "Compresión lenta, ratio de compresión alto"
    },
    {
      "OLD_VERS",
      "Mantenimiento de Versiones Antiguas"
    },
    {
      "OLD_VERS_PCT",
      "Especificar PCTVERSION(%)"
    },
    {
      "OLD_VERS_PCT_DESC",
      "Porcentaje del segmento de LOB que se utilizará para mantener versiones anteriores"
    },
    {
      "OLD_VERS_RET",
      "Usar Retención"
    },
    {
      "OLD_VERS_RET_DESC",
      "Enfoque basado en el tiempo para retener versiones anterior"
    },
    {
      "OLD_VERS_DEF",
      "Usar Valores por Defecto del Sistema"
    },
    {
      "ARCHIVE",
      "Archivado"
    },
    {
      "QUERY",
      "Consulta"
    },
    {
      "COLUMNAR_ORG_TABLE",
      "Tabla Organizada por Columnas"
    },
    {
      "COMPRESSION_LEVEL",
      "Nivel de Compresión"
    },
    {
      "MOVE_TABLE",
      "Mover datos existentes en la tabla"
    },
    {
      "HINT_RECOMMEND_OLTP_DW_ENV",
      "Se recomienda para entornos OLTP y de almacenamiento de datos"
    },
    {
      "HINT_RECOMMEND_OLTP_ENV",
      "Se recomienda para entornos OLTP"
    },
    {
      "HINT_COLUMNAR_ORG_TABLE",
      "Datos almacenados en formato de columnas principales para permitir una mejor compresión de los datos y ahorrar espacio"
    },
    {
      "HINT_COMPRESSION_LEVEL",
      "Un mayor nivel de compresión permitirá un mayor ahorro de espacio, pero consumirá más CPU para acceder a los datos."
    },
    {
      "HINT_MOVE_TABLE",
      "Se moverán también todos los datos existentes según la opción de compresión seleccionada. La operación implicará el bloqueo exclusivo del objeto, puede tardar algún tiempo en realizarse y de debe enviar como un trabajo."
    },
    {
      "HYBRID_COLUMNAR_COMPRESSION_LEVEL",
      "Nivel de Compresión de Columnas Híbridas"
    },
    {
      "HINT_COLUMNAR_COMPRESSION_LEVEL_LOW",
      "Menos compresión con más velocidad de acceso y carga"
    },
    {
      "HINT_COLUMNAR_COMPRESSION_LEVEL_HIGH",
      "Más compresión con más ahorro de espacio y un acceso rápido con menor velocidad de carga"
    },
    {
      "HINT_COLUMNAR_COMPRESSION_LEVEL_ARCHIVE",
      "Máxima compresión con el mayor ahorro de espacio y la menor velocidad de acceso y carga; recomendado sólo para datos de archivado"
    },
    {
      "TIP_COLUMNAR_COMPRESSION_LEVEL",
      "Seleccione el nivel de compresión adecuado (alto o bajo) en los entornos de almacenamiento de datos para conseguir una velocidad de ejecución de consultas y un ahorro de espacio óptimos. También se puede utilizar para los datos de acceso poco frecuente de los entornos OLTP."
    },
    {
      "ENABLED_HYBRID_COLUMNAR_ORGANIZATION",
      "Activada con Organización Basada en Columnas Híbridas"
    },
    {
      "NO_COMPRESSION",
      "Sin Compresión"
    },
    {
      "BASIC_COMPRESSION",
      "Compresión Básica"
    },
    {
      "OLTP_COMPRESSION",
      "Compresión OLTP"
    },
    {
      "DATA_WAREHOUSE_COMPRESSION",
      "Compresión de Almacén de Datos"
    },
    {
      "ARCHIVE_COMPRESSION",
      "Compresión de Archivado en Línea"
    },
    {
      "HINT_BASIC_COMPRESSION",
      "Compresión basada en diccionarios sólo para operaciones de carga directa. Soporta operaciones y tipos de datos limitados."
    },
    {
      "HINT_OLTP_COMPRESSION",
      "Compresión basada en diccionarios para todas las operaciones SQL"
    },
    {
      "HINT_DATA_WAREHOUSE_COMPRESSION",
      "Compresión de columnas híbridas optimizada para el rendimiento de consultas. Esto se soporta sólo con la función de servidor de almacenamiento Oracle Exadata."
    },
    {
      "HINT_ARCHIVE_COMPRESSION",
      "Compresión de columnas híbridas optimizada para ahorros de espacio en disco máximos. Esto se soporta sólo con la función de servidor de almacenamiento Oracle Exadata."
    },
    {
      "TIP_COMPRESSION_ADVICE",
      "La compresión basada en diccionarios proporciona una compresión óptima. La compresión de columnas híbridas proporciona el nivel de compresión máximo con la mejor compresión realizada durante las operaciones de carga directa."
    }
  };
} // End of the resource bundle
