/*
 * Supplies Brazilian Portuguese text for the screens, tips and error messages of a wizard that
 * loads data from external files into a database table. The text is stored as a table that pairs
 * each key with its translated string. Java's ResourceBundle lookup selects this class when the
 * requested locale is pt_BR. The lookup finds the class through the "_pt_BR" suffix on the base
 * name LoadMsg. getContents hands the table to ListResourceBundle, which turns it into its own key
 * map on the first lookup. After that, callers only ask the bundle for strings by key.
 */
package oracle.sysman.db.rsc.impexp;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does the lookup work, so this class only has to supply data through
 * getContents. ResourceBundle.getBundle creates and caches the instance by base name and locale. A
 * key that is absent from this table is searched for in the parent bundles that getBundle links
 * in. If no bundle in that chain has the key, getString throws MissingResourceException, so a key
 * added to a screen must also be added here under exactly the same case-sensitive spelling.
 */
public class LoadMsg_pt_BR extends ListResourceBundle
{
  static final Object[][] contents =
  {
    { "TITLE_INTRO"                             , "Carregar Dados: Introdu\u00e7\u00e3o"},
    { "TITLE_CONTROL_FILE"                      , "Carregar Dados: Arquivo de Controle"},
    { "TITLE_DATA_FILE"                         , "Carregar Dados: Arquivo de Dados"},
    { "TITLE_LOAD_METHOD"                       , "Carregar Dados: M\u00e9todo de Carga"},
    { "TITLE_OPTIONS"                           , "Carregar Dados: Op\u00e7\u00f5es"},
    { "TITLE_SCHEDULE"                          , "Carregar Dados: Programar"},
    { "TITLE_SUMMARY"                           , "Carregar Dados: Verifica\u00e7\u00e3o"},
    { "CONTROL_FILE"                            , "Arquivo de Controle"},
    { "DATA_FILE"                               , "Arquivo de Dados"},
    { "LOAD_METHOD"                             , "M\u00e9todo de Carga"},
    { "LOAD"                                    , "Carregar"},

    // Welcome
    { "INTRO_TEXT"                              , "O Assistente de Carga de Dados vai ajud\u00e1-lo a carregar dados de arquivos externos para um " +
                                                  "banco de dados Oracle, com base nas instru\u00e7\u00f5es do arquivo de controle especificado."},

    // Control File
    { "CONTROL_FILE_IS_USED"                    , "Um arquivo de controle \u00e9 usado para descrever o que ser\u00e1 carregado e de que forma. " +
                                                  "Especifique o nome e o caminho completo do arquivo de controle na m\u00e1quina do " +
                                                  "servidor de banco de dados."},
    { "CONTROL_FILE_ERROR"                      , "Um arquivo de controle deve ser especificado."},
    { "FILE_DOES_NOT_EXIST_ERROR"               , "O arquivo n\u00e3o existe."},

    // Data File
    { "HOW_SPECIFY_DATA_FILE"                   , "Como gostaria de especificar o arquivo que cont\u00e9m os dados?"},
    { "DATA_FILE_FULL_PATH"                     , "Informe o caminho completo e o nome na m\u00e1quina servidora do banco de dados"},
    { "DATA_FILE_IN_CONTROL_FILE"               , "O arquivo de dados \u00e9 especificado no arquivo de controle"},
    { "DATA_FILE_ERROR"                         , "Um arquivo de dados deve ser especificado."},

    // Load Method
    { "CONVENTIONAL_PATH"                       , "Caminho Convencional"},
    { "DIRECT_PATH"                             , "Caminho Direto (mais r\u00e1pido)"},
    { "PARALLEL_DIRECT_PATH"                    , "Caminho Direto Paralelo (o mais r\u00e1pido)"},
    { "LOAD_CONVENTIONAL_PATH"                  , "Executa instru\u00e7\u00f5es SQL INSERT para carregar dados em tabelas do banco de dados. " +
                                                  "Utilize esta op\u00e7\u00e3o se nenhuma das op\u00e7\u00f5es abaixo for apropriada."},
    { "LOAD_DIRECT_PATH"                        , "Formata blocos de dados e efetua sua grava\u00e7\u00e3o diretamente nos arquivos do banco de dados. " +
                                                  "N\u00e3o h\u00e1 grava\u00e7\u00e3o em tabelas clusterizadas. " +
                                                  "N\u00e3o h\u00e1 outras grava\u00e7\u00f5es em andamento em tabelas de destino. " +
                                                  "N\u00e3o h\u00e1 c\u00f3digo SQL no arquivo de controle."},
    { "LOAD_PARALLEL_DIRECT_PATH"               , "Grava dados na mesma tabela ou na mesma tabela de parti\u00e7\u00e3o em sess\u00f5es concorrentes. Os dados " +
                                                  "s\u00f3 s\u00e3o acrescentados. " +
                                                  "Triggers e constraints s\u00e3o desativados. " +
                                                  "Sem manuten\u00e7\u00e3o de \u00edndices."},

    // Options
    { "ROW_SKIPPING"                            , "Omiss\u00e3o de Linhas"},
    { "RECORDS_TO_BE_SKIPPED"                   , "Ignorar Linhas Iniciais"},
    { "RECORDS_TO_BE_SKIPPED_LABEL"             , "N\u00fameros de Linhas a Serem Ignoradas"},
    { "LIMIT_RECORDS"                           , "Limitar N\u00famero de Linhas a Serem Carregadas"},
    { "LIMIT_RECORDS_LABEL"                     , "N\u00famero de Linhas a Serem Carregadas"},
    { "LOAD_TERMINATION"                        , "T\u00e9rmino da Carga"},
    { "MAX_INSERT_ERRORS"                       , "N\u00famero M\u00e1ximo de Erros de Inser\u00e7\u00e3o para o T\u00e9rmino da Carga"},
    { "MAX_INSERT_ERRORS_HINT"                  , "A carga ser\u00e1 encerrada se for excedida."},
    { "LIMIT_DISCARD_RECORDS"                   , "Limitar N\u00famero M\u00e1ximo de Registros de Descarte para o T\u00e9rmino da Carga"},
    { "LIMIT_DISCARD_RECORDS_LABEL"             , "M\u00e1ximo Para Descarte de Registros"},
    { "INDEXES"                                 , "\u00cdndices"},
    { "ALLOW_UNUSABLE_INDEXES"                  , "Permitir \u00edndices ou parti\u00e7\u00f5es de \u00edndice n\u00e3o utiliz\u00e1veis"},
    { "SKIP_INDEX_MAINTENANCE"                  , "Ignorar manuten\u00e7\u00e3o de \u00edndice para carga de caminho direto"},
    { "ROWS_PER_COMMIT"                         , "N\u00famero de Linhas por Commit"},
    { "MAX_SIZE_BIND_ARRAY"                     , "Tamanho M\u00e1ximo do Array de Bind (KB)"},
    { "MAX_SIZE_READ_BUFFER"                    , "Tamanho M\u00e1ximo do Buffer de Leitura (KB)"},
    { "OPTIONAL_FILES"                          , "Arquivos Opcionais"},
    { "GENERATE_BAD_FILE"                       , "Gerar arquivo para armazenamento de registros inv\u00e1lidos contendo erros"},
    { "GENERATE_DISCARD_FILE"                   , "Gerar arquivo de descarte para armazenar registros rejeitados e n\u00e3o inseridos"},
    { "GENERATE_LOG_FILE"                       , "Gerar arquivo de log para armazenar informa\u00e7\u00f5es de log"},
    { "OVERWRITE_DEFAULT_DATA_FILE"             , "Sobregravar arquivo de dados default para segmentos tempor\u00e1rios."},
    { "BAD_FILE"                                , "Arquivo de Erros"},
    { "DISCARD_FILE"                            , "Arquivo de Descarte"},
    { "DATABASE_FILE"                           , "Arquivo de Banco de Dados"},

    // Schedule
    { "JOB_TEXT"                                , "Especifique um nome e uma descri\u00e7\u00e3o para o job de carga de dados. " +
                                                  "Especifique uma data para iniciar o job."},
    // Summary
    { "SUMMARY_PARAMETERS"                      , "Carregar Par\u00e2metros de Dados"},

    // Error Messages
    { "ERROR_SUBMIT_FAILURE_TITLE"              , "Submiss\u00e3o de Carga de Dados Falhou"},
    { "ERROR_SUBMIT_SUCCESS_TITLE"              , "Submiss\u00e3o de Carga de Dados Bem-Sucedida"},
    { "ERROR_SUBMIT_SUCCESS_TEXT"               , "O job de carga de dados foi submetido com sucesso"},
    { "BAD_FILE_ERROR"                          , "Um arquivo de erros deve ser especificado."},
    { "DISCARD_FILE_ERROR"                      , "Um arquivo de descarte deve ser especificado."},
    { "DATABASE_FILE_ERROR"                     , "Um arquivo de banco de dados deve ser especificado."},
    { "INVALID_LOAD_LOAD_TYPE_ERR"              , "M\u00e9todo de carga inv\u00e1lido especificado."},
    { "INVALID_LOAD_ROWS_ERR"                   , "Falha ao definir tamanho de linhas para Carga. Tamanho de linhas inv\u00e1lido especificado."},
    { "INVALID_LOAD_BINDSIZE_ERR"               , "Falha ao definir tamanho de bind para Carga. Tamanho de bind inv\u00e1lido especificado."},
    { "INVALID_LOAD_READSIZE_ERR"               , "Falha ao definir tamanho de leitura para Carga. Tamanho de leitura inv\u00e1lido especificado."},
    {"INVALID_LOAD_CONTROL_FILE_PARAMETERFILE_ERR"  , "Falha ao gerar arquivo de par\u00e2metros para Carga. Arquivo de controle inv\u00e1lido especificado."},
    { "NO_EXECUTE_PERMISSION"                   , "Usu\u00e1rio n\u00e3o tem permiss\u00e3o para fazer uma Carga."},

    { "TITLE_CONTROL_FILE_TYPE"                 , "Carregar Dados: Gerar Ou Usar Arquivo de Controle Existente"},
    { "TITLE_FILES"                              , "Carregar Dados: Arquivos de Dados"},
    { "TITLE_FILE_FORMAT"                       , "Carregar Dados: Formato de Tabela e Arquivo"},
    { "TITLE_FILE_ATTRIBUTES"                   , "Carregar Dados: Atributos de Formato de Arquivo"},

    // Create or Use Existing Control File?
    { "CREATE_CONTROL_FILE"                     , "Gerar Arquivo de Controle Automaticamente"},
    { "USE_EXISTING_CONTROL_FILE"               , "Usar Arquivo de Controle Existente"},
    { "CREATE_CONTROL_FILE_TIP"                 , "Um arquivo de controle ser\u00e1 gerado depois que voc\u00ea definir a estrutura do arquivo de dados."},
    { "USE_EXISTING_CONTROL_FILE_TIP"           , "Permite usar um arquivo de controle existente que define " +
                                                  "a estrutura do arquivo de dados."},

    // Files screen
    { "DATA_FILE_LOCATED_ON_TARGET"             , "O Arquivo de Dados est\u00e1 Localizado na M\u00e1quina do Servidor de Banco de Dados"},
    { "DATA_FILE_LOCATED_ON_BROWSER"            , "O Arquivo de Dados est\u00e1 Localizado na M\u00e1quina do Browser"},
    { "FILES_DATA_FILE_TIP_ON_TARGET"           , "Forne\u00e7a o nome e o caminho completo de um arquivo de dados existente na m\u00e1quina do servidor de banco de dados."},
    { "FILES_DATA_FILE_TIP_ON_BROWSER"          , "Forne\u00e7a o nome e o caminho completo de um arquivo de dados existente na m\u00e1quina do browser. OBSERVA\u00c7\u00c3O: o tamanho do arquivo deve ser menor que 10MB; arquivos contendo dados bin\u00e1rios ou multibytes talvez n\u00e3o sejam transferidos corretamente."},
    { "DATA_FILE_ON_TARGET"                     , "Arquivo de Dados do Servidor"},
    { "DATA_FILE_ON_BROWSER"                    , "Arquivo de Dados do Browser"},
    { "FILES_CONTROL_FILE_TIP"                  , "Forne\u00e7a o nome e o caminho completo do arquivo de controle a ser criado na m\u00e1quina do servidor de banco de dados."},
    { "FIND_FILE"                               , "Localizar Arquivo"},
    { "FIND_FILE_NYI"                           , "O recurso Localizar Arquivo ainda n\u00e3o foi implementado."},

    // Sub-tabs
    { "FILES"                                   , "Arquivos de Dados"},
    { "FILE_FORMAT"                             , "Formato de Tabela e Arquivo"},
    { "FILE_ATTRIBUTES"                         , "Atributos de Formato de Arquivo"},

    // Table and File format screen
    { "TABLE_NAME"                              , "Nome da Tabela"},
    { "TABLE"                                   , "Tabela"},
    { "DATA_FILE_FORMAT"                        , "Formato do Arquivo de Dados"},
    { "PREVIEW_CONTENTS"                        , "Visualizar Conte\u00fado"},
    { "PREVIEW_DATA"                            , "Visualizar Dados"},

    { "TABLE_NAME_INSTR"                        , "Selecione uma tabela existente ou crie uma nova na qual os dados ser\u00e3o carregados."},
    { "CREATE_NEW_TABLE"                        , "Criar Nova Tabela"},

    // Formats
    { "CHARACTER_DELIMITED"                     , "Delimitado por Caractere"},
    { "FIXED_LENGTH"                            , "Tamanho Fixo"},

    { "PREVIEW_CONTENTS_TIP"                    , "Os dados mostrados acima n\u00E3o est\u00E3o formatados. Clique em Pr\u00F3ximo para aplicar formata\u00E7\u00E3o."},

    // Error messages
    { "CLICK_TO_SELECT_TABLE"                   , "Clique aqui para selecionar uma tabela."},
    { "LOAD_TABLE_ERROR"                        , "Um nome de tabela deve ser especificado."},
    { "LOAD_TABLE_EXCEPTION"                    , "Ocorreu um erro ao validar a tabela: "},
    { "LOAD_TABLE_NOT_ACCESSIBLE"               , "A tabela especificada n\u00e3o pode ser acessada ou n\u00e3o existe. Selecione outra tabela ou crie uma nova."},
    { "NO_DATA_FILE_DATA"                       , "N\u00e3o h\u00e1 dados no arquivo de dados."},
    { "NO_DATA_FILE_DATA_AFTER_SKIP"            , "N\u00e3o h\u00e1 dados no arquivo de dados depois de ignorar o n\u00famero de linhas especificado."},
    { "PREVIEW_DATA_EXCEPTION"                  , "Ocorreu um erro ao acessar o arquivo de dados: "},

    // File Attributes
    { "FILE_ATTRIBUTES_INSTR"                   , "Especifique os atributos de formato de arquivo e clique em Aplicar Atributos de Formato de Arquivo para ver os dados com esses atributos aplicados."},
    { "CHARACTER_DELIMITERS"                    , "Delimitadores de Caractere"},
    { "FIELD_DELIMITER"                         , "Delimitador de Campo"},
    { "FIELD_ENCLOSURE"                         , "Inclus\u00e3o de Campo"},
    { "FIXED_LENGTH_DELIMITER"                  , "Delimitador de Tamanho Fixo"},
    { "USE_RECORD_DELIMITER"                    , "Usar delimitador de registro"},
    { "USE_RECORD_LENGTH"                       , "Usar tamanho de registro"},
    { "FIELD_ATTRIBUTES"                        , "Atributos do Campo"},
    { "FIELD_ATTRIBUTES_START"                  , "Valor Inicial da Tabela de Atributos de Campo"},
    { "FIELD_ATTRIBUTES_LENGTH"                 , "Valor de Tamanho da Tabela de Atributos de Campo"},
    { "DATA_FILE_ATTRIBUTES"                    , "Atributo do Arquivo de Dados"},
    { "FIELD_ATTR_TIP_CHARACTER_DELIMITED"      , "Ajuste o \u00edndice do campo de cada coluna ou delete-o para n\u00e3o carregar dados nessa coluna. " +
                                                  "Voc\u00ea pode especificar atributos adicionais para cada coluna, clicando no bot\u00e3o Editar."},
    { "FIELD_ATTR_TIP_FIXED_LENGTH"             , "Ajuste os valores Inicial e de Tamanho para cada coluna ou delete-os para n\u00e3o carregar " +
                                                  "dados nessa coluna. " +
                                                  "Voc\u00ea pode especificar atributos adicionais para cada coluna, clicando no bot\u00e3o Editar."},
    { "NUM_ROWS_TO_SKIP"                        , "N\u00fameros de linhas a serem ignoradas"},
    { "SPECIFY_DELIMITER"                       , "Um delimitador deve ser especificado."},
    { "SPECIFY_NON_NEGATIVE_INTEGER"            , "Especifique um inteiro maior que ou igual a 0."},
    { "SPECIFY_INTEGER_GREATER_THAN_ZERO"       , "Especifique um inteiro maior que 0."},
    { "MUST_START_WITH_EQUAL_SIGN"              , "O valor deve come\u00e7ar com = ou !=."},
    { "SEE_HELP_FOR_VALUE_FORMATS"              , "Valor inv\u00E1lido, consulte a ajuda para obter os formatos de valor."},
    { "APPLY_FILE_FORMAT_ATTRIBUTES"            , "Aplicar Atributos de Formato de Arquivo"},

    // Control files screen
    { "NAME"                                    , "Nome"},
    { "TYPE"                                    , "Tipo"},
    { "NULLIF"                                  , "NULLIF"},
    { "DEFAULTIF"                               , "DEFAULTIF"},
    { "START"                                   , "Iniciar"},
    { "LENGTH"                                  , "Tamanho"},
    { "CONTROL_FILE_CONTENTS"                   , "Conte\u00fado do Arquivo de Controle"},
    { "TITLE_REVIEW_CONTROL_FILE_CONTENTS"      , "Verificar: Conte\u00fado do Arquivo de Controle"},

    { "CONTROL_FILE_CREATE_EXCEPTION"           , "Ocorreu um erro ao criar o arquivo de controle. Clique no bot\u00e3o Op\u00e7\u00f5es de Arquivo, abaixo, para verificar o problema: "},
    { "CLICK_TO_SELECT_DATA_FILE"               , "Clique para selecionar um arquivo de dados"},
    { "CLICK_TO_SELECT_CTRL_FILE_DIR"           , "Clique para selecionar um diret\u00F3rio de arquivos de controle"},
    { "RESET_START_AND_LENGTH"                  , "Redefinir Valores Inicial e de Tamanho"},
    { "UPLOAD_FILE_TOO_LARGE"                   , "O arquivo \u00e9 muito grande para o upload."},
    { "UPLOAD_FILE_EXCEPTION"                   , "Ocorreu uma exce\u00E7\u00E3o durante o upload: "},
    { "UPLOAD_FILE_EMPTY"                       , "O arquivo est\u00e1 vazio ou inacess\u00edvel."},
    { "UPLOAD_FILE_UNKNOWN_ERROR"               , "Ocorreu um erro desconhecido durante o upload do arquivo."},
    { "ERROR_MOVING_FILE_TO_TARGET"             , "Ocorreu um erro ao copiar o arquivo de dados no alvo: "},

    { "DEFAULT_DIR_ON_TARGET"                   , "Localiza\u00e7\u00e3o de Arquivos Tempor\u00e1rios"},
    { "FILES_DEFAULT_DIR_TIP_ON_TARGET"         , "Forne\u00e7a o caminho de diret\u00f3rio completo na m\u00e1quina do servidor de banco de dados para o qual os arquivos dever\u00e3o ser copiados."},
    { "CLICK_TO_SELECT_DEFAULT_DIR"             , "Clique para selecionar o diret\u00f3rio default do host alvo"},


    { "CONTROL_FILE_CONTENTS_OVERWRITTEN_TITLE" , "Conte\u00fado do Arquivo de Controle Substitu\u00eddo"},
    { "CONTROL_FILE_CONTENTS_OVERWRITTEN_TEXT"  , "Devido a altera\u00e7\u00f5es feitas no formato " +
                                                  "dos dados subjacentes, o conte\u00fado do arquivo " +
                                                  "de controle salvo anteriormente foi substitu\u00eddo "},
    { "CONTROL_FILE_CONTENTS_UPDATED"           , "O conte\u00fado do arquivo de controle foi atualizado com sucesso "},

    // File Options
    { "REVIEW_FILE_OPTIONS"                     , "Op\u00E7\u00F5es de Arquivo"},
    { "DELETE_DATA_FILE"                        , "Deletar arquivo de dados na m\u00e1quina do servidor de banco de dados ap\u00f3s uso"},
    { "DELETE_DATA_FILE_HINT"                   , "O arquivo de dados existente na m\u00e1quina do servidor de banco de dados ser\u00e1 exclu\u00eddo ap\u00f3s uso."},
    { "DELETE_CONTROL_FILE"                     , "Deletar arquivo de controle da m\u00e1quina do servidor de banco de dados ap\u00f3s uso"},

    { "DELETE_CONTROL_FILE_HINT"                , "O arquivo de controle existente na m\u00e1quina do servidor de banco de dados ser\u00e1 deletado ap\u00f3s uso."},
    { "TITLE_REVIEW_FILE_OPTIONS"               , "Verificar: Op\u00e7\u00f5es de Arquivo"},
    { "EDIT_CONTROL_FILE_TIP"                   , "O conte\u00fado do arquivo de controle pode ser modificado e as altera\u00e7\u00f5es ser\u00e3o usadas para carregar os dados. Entretanto, o conte\u00fado do arquivo de controle modificado n\u00e3o ser\u00e1 validado e ser\u00e1 usado como est\u00e1."},
    { "FILES_DATA_FILE_UPLOAD_TIP"              ,"O Arquivo de Dados ser\u00e1 carregado na m\u00e1quina do servidor de banco de dados."},

    { "FILES_DATA_FILE_UPLOAD_DELAY_TIP"        ,"Poder\u00e1 haver um atraso quando voc\u00ea clicar em Pr\u00f3ximo se tiver especificado um arquivo de dados na m\u00e1quina do browser. Ele ser\u00e1 carregado na m\u00e1quina do servidor de banco de dados quando voc\u00ea clicar em Pr\u00f3ximo."},
    { "CLICK_TO_SELECT_CONTROL_FILE"            , "Clique para selecionar um arquivo de controle"},

    { "DATA_FILE_ON_TARGET_RESULT"              , "Arquivo de Dados na M\u00e1quina do Servidor de Banco de Dados"},
    { "DATA_FILE_ON_TARGET_RESULT_COPY"         , "C\u00f3pia Tempor\u00e1ria do Arquivo de Dados na M\u00e1quina Servidora do Banco de Dados"},

    { "FILE_ATTRIBUTES_TIP"                     , "Os atributos NULLIF e DEFAULTIF n\u00e3o ser\u00e3o aplicados ao Dados da Visualiza\u00e7\u00e3o."},
    { "RECORD_DELIMITER"                        , "Delimitador de registro"},
    { "RECORD_LENGTH"                           , "Tamanho do registro"},
    { "FIELD"                                   , "\u00CDndice de Campo"},
    { "FIELD_MAX_ERROR"                         , "Um \u00edndice de campo deve ser menor ou igual ao n\u00famero de campos no registro: {0}"},
    { "FIELD_DUP_ERROR"                         , "\u00cdndices de campos duplicados n\u00e3o s\u00e3o permitidos"},
    { "FIELD_NO_VALUE_ERROR"                    , "Pelo menos um \u00edndice de campo v\u00e1lido (\"1\" ou superior) deve ser fornecido"},
    { "FIELD_INDEX_TIP"                         , "O \u00cdndice de Campo \u00e9 a ordem em que o campo aparece no " +
                                                  "registro do arquivo de dados. " +
                                                  "Deixe o campo \u00cdndice de Campo em branco caso nenhum dado seja " +
                                                  "carregado em uma coluna de tabela."},
    { "FIELD_DELIMITER_TAB_TIP"                 , "Utilize <TAB> como delimitador de tabula\u00e7\u00f5es"},

    { "ATTRIBUTES"                              , "Atributos"},
    { "ATTRIBUTES_DATE_FORMAT"                  , "Formato de Data"},
    { "ATTRIBUTES_EXPRESSION"                   , "Express\u00e3o"},
    { "ATTRIBUTES_CONSTANT"                     , "Constante"},
    { "ATTRIBUTES_SYSDATE"                      , "Data do Sistema"},

    { "TITLE_FILE_FIELD_ATTRIBUTES"             , "Carregar Dados: Atributos de Campo do Arquivo"},
    { "ATTRIBUTES_FILE_DATA"                    , "Atributos de Dados do Arquivo"},
    { "ATTRIBUTES_GENERATE_DATA"                , "Gerar Dados"},
    { "ATTRIBUTES_FILE_DATA_HINT"               , "Os seguintes atributos ser\u00e3o aplicados ao campo como dados, conforme s\u00e3o lidos do arquivo."},
    { "ATTRIBUTES_GENERATE_DATA_HINT"           , "Os dados do campo ser\u00e3o gerados. O \u00edndice do campo ser\u00e1 ignorado e nenhum dado ser\u00e1 lido do arquivo para este campo."},
    { "EDIT_ATTRIBUTES"                         , "Editar Atributos"},
    { "ATTRIBUTE_EMPTY_ERROR"                   , "Informe um valor"}
  };

  /**
   * ListResourceBundle calls this method when it first needs to resolve a key, and it turns the
   * returned pairs into its own lookup map. Every later getString or getObject call on this
   * instance reads that map rather than calling this method again.
   */
  public Object[][] getContents()
  {
    // The method returns the shared static array itself, not a copy. Code in this package could
    // therefore change a row through the field or through this return value. ListResourceBundle
    // only reads the array when it builds its map, so a change made after the first lookup does
    // not alter the strings this bundle returns.
    return contents;
  }
}
