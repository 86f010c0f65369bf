/*
 * Supplies the Brazilian Portuguese text for the database configuration search pages: link labels,
 * breadcrumbs, window titles, headers, column names, buttons, search operators, object status
 * values, instructions and error messages. All of it sits in one constant table of key/value rows,
 * and the standard ListResourceBundle machinery turns that table into lookups by key. Callers
 * never touch the class directly. They ask ResourceBundle for the bundle under a Brazilian
 * Portuguese locale and read entries by key. Other locale bundles are expected to use the same key
 * names, so that code written against a key gets the text for whichever locale is resolved.
 */
package oracle.sysman.db.rsc.rprt.search;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class through its _pt_BR suffix when the requested locale is
 * Portuguese with country BR, so the class name must keep that suffix. A key missing from this
 * table is looked up in the parent bundles that getBundle chains behind it, such as a _pt or
 * base-name bundle. A MissingResourceException is thrown only when no bundle in that chain holds
 * the key. Adding a key here alone therefore changes text only for pt_BR users.
 */
public class SearchConfigMsg_pt_BR extends ListResourceBundle
{
  /**
   * Each row must hold exactly two elements: a String key first, then its translated value. Row
   * order does not affect lookup, and the comment lines only group rows for readers. Every value
   * here is a String, so getString(key) can read them all without a ClassCastException. The
   * operator rows carry trailing comments naming the comparison each label stands for. The
   * tablespace and datafile status values are left in uppercase English. REFRESHED_AT ends with a
   * space, so text concatenated directly after it stays separated by that space. The instruction
   * values are joined with + from string literals, which makes each one a single compile-time
   * constant.
   */
  public final Object[][] contents = { 

    {"TITLE_SEARCH_DATABASE_CONFIG_DATA","Pesquisar Dados de Configuração do Banco de Dados"},   
    {"LINK_INIT_PARAMS","Definições de Parâmetro de Inicialização"},   
    {"LINK_INIT_PARAMS_DELTA","Alterações na Definição do Parâmetro de Inicialização"},   
    {"LINK_TABLESPACES","Tablespaces"},   
    {"LINK_DATAFILES","Arquivos de Dados"},   
    {"LINK_RULES","Dica de Configuração"},   
    {"FEATURE_USAGE","Utilização do Recurso de Banco de Dados"},   

//Breadcrumbs

    {"SEARCH_CONFIGURATIONS_BREADCRUMB","Pesquisar Configurações"},
    {"INIT_PARAMS_BREADCRUMB","Pesquisar Definições de Parâmetro de Inicialização"},                          
    {"INIT_PARAMS_DELTA_BREADCRUMB","Pesquisar Alterações na Definição do Parâmetro de Inicialização"},                
    {"TBSP_BREADCRUMB","Pesquisar Configuração do Tablespace"},                          
    {"DATAFILE_BREADCRUMB","Pesquisar Configuração do Arquivo de Dados"},                          
    {"RULES_BREADCRUMB","Pesquisar Dica Sobre Configuração"},                          

//Titles

    {"INIT_PARAMS_TITLE","Oracle Enterprise Manager - Pesquisar Definições de Parâmetro de Inicialização"},
    {"INIT_PARAMS_DELTA_TITLE","Oracle Enterprise Manager - Pesquisar Alterações na Definição do Parâmetro de Inicialização"},
    {"TBSP_TITLE","Oracle Enterprise Manager - Pesquisar Configuração do Tablespace"},
    {"DATAFILE_TITLE","Oracle Enterprise Manager - Pesquisar Configuração do Arquivo de Dados"},
    {"RULES_TITLE","Oracle Enterprise Manager - Pesquisar Dica Sobre Configuração"},            

//Headers

    {"INIT_PARAMS_HEADER","Pesquisar Definições de Parâmetro de Inicialização"},
    {"INIT_PARAMS_DELTA_HEADER","Pesquisar Alterações na Definição do Parâmetro de Inicialização"},
    {"TBSP_HEADER","Pesquisar Configuração do Tablespace"},
    {"DATAFILE_HEADER","Pesquisar Configuração do Arquivo de Dados"},
    {"RULES_HEADER","Pesquisar Dica Sobre Configuração"},
    
//Text

    {"SEARCH_CRITERIA_TEXT","Critérios de Pesquisa"},
    {"SEARCH_RESULTS_TEXT","Resultados da Pesquisa"},
    
//Column/Row headers

    {"PARAMETER_NAME","Nome do Parâmetro"},       
    {"LAST_COLLECTED_VALUE","Último Valor Coletado"},                
    {"DATABASE_NAME","Nome do Banco de Dados"},                      
    {"HOST_NAME","Nome do Host"},                           
    {"UPDATE_TIME_PERIOD","Período de Atualização"},                 
    {"TABLESPACE_NAME","Nome do Tablespace"},                     
    {"STATUS","Status"},                                
    {"EXTENT_MANAGEMENT","Gerenciamento de Extensões"},               
    {"USED_SPACE_PCT","Espaço Usado (%)"},                        
    {"DATAFILE_NAME","Nome do Arquivo (Caminho Completo)"},                  
     
    {"RULES_NAME","Nome da Regra"},                        

//Buttons

    {"SEARCH_BUTTON_TEXT","Pesquisa"},
    {"CLEAR_BUTTON_TEXT","Limpar"},                    
    {"SEARCH_USING_SQL_BUTTON_TEXT","Pesquisar Usando SQL"},                
    {"SAVE_TO_FILE_BUTTON_TEXT","Salvar em Arquivo"},                 
    {"REFRESH_BUTTON_TEXT","Atualizar"},
    
//Operators

    {"ANY","qualquer um"},                                //any
    {"CONTAINS","contém"},                             //like
    {"MATCHES","corresponde exatamente"},                          //=
    {"NOT_CONTAIN","não contém"},                         //not like
    {"NOT_MATCH","não corresponde"},                       //!=
    {"LESS_THAN","menor que"},                          //<
    {"LESS_THAN_EQUAL_TO","menor que ou igual a"},               //<=
    {"GREATER_THAN","maior que"},                       //>
    {"GREATER_THAN_EQUAL_TO","maior que ou igual a"},            //>=
    {"STARTS_WITH","começa com"},                       //like %
    {"NOT_START_WITH","não começa com"},                   //not like %
                                                    

//Database Objects status

    //tablespaces
    {"TBSP_ONLINE","ONLINE"},                              //online
    {"TBSP_OFFLINE","OFFLINE"},                             //offline
    {"TBSP_READ_ONLY","READ ONLY"},                          //read only     
    {"TBSP_LOCAL","LOCAL"},                               //local
    {"TBSP_DICTIONARY","DICTIONARY"},                          //dictionary
    //datafiles
    {"DF_ONLINE","ONLINE"},                               //online
    {"DF_OFFLINE","OFFLINE"},                              //offline
    {"DF_SYSTEM","SYSTEM"},                               //system
    {"DF_RECOVER","RECOVER"},                              //recover
    {"DF_SYSOFF","SYSOFF"},                               //sysoff


//Miscellaneous

    {"LAST_COLLECTED_AT","Última Coleta em"},                     //last collected at  
    {"OLD_VALUE_COLUMN_NAME","Valor Antigo"},                                          //old value 
    {"LAST_UPDATED_AT","Última Atualização em"},                       //last updated at    
    {"TBSP_TYPE","Tipo"},                                            //tbsp type		
    {"TBSP_ALLOCATION","Alocação"},
    {"TBSP_ENABLE_LOGGING","Ativar Log"},           
    {"TBSP_SIZE_M","Tamanho (M)"},                                         //tbsp size (m)
    {"TBSP_INIT_EXT_K","Ext Init(K)"},                                         //tbsp init. extent
    {"TBSP_INC_PCT","Aumento (%)"},                                         //tbsp % increase
    {"TBSP_MAX_EXT","Ext. Máx."},                                         //tbsp maxextents
    
    {"TBSP_COLUMN","Tablespace"},
    {"AUTOEXTENSIBLE","Com expansão automática"},                                             //Auto-Extensible
    {"INCREMENT","Incremento"},                                   //increment
    {"MAX_SIZE_M","Tamanho Máx.(M)"},                                           //maxsize

//Instructions

    {"INIT_PARAMS_INSTRUCTION_TEXT","Esta página de pesquisa permite fazer perguntas específicas sobre definições de parâmetro de inicialização em todos os bancos de dados Oracle instalados e monitorados pelo Oracle Enterprise Manager." +
                                    " Por exemplo, você procurar por 'todos os parâmetros de inicialização não documentados' especificando que o nome do parâmetro começa com '_'."},
    {"INIT_PARAMS_DELTA_INSTRUCTION_TEXT","Esta página de pesquisa permite fazer perguntas específicas sobre alterações na definição do parâmetro de inicialização, durante um intervalo de tempo especificado, " +
                                    "em todos os bancos de dados Oracle instalados e monitorados pelo Oracle Enterprise Manager."},
    {"TBSP_INSTRUCTION_TEXT","Esta página de pesquisa permite fazer perguntas específicas sobre configuração do tablespace em " +
                             " todos os bancos de dados Oracle instalados e monitorados pelo Oracle Enterprise Manager." +
                             " Por exemplo, você pode procurar por 'todos os tablespaces que estão OFF-LINE no momento', 'todos os tablespaces que são gerenciados no local' " +
                             "ou 'todos os tablespaces cujo espaço usado ultrapassou 80%'."},
    {"DATAFILE_INSTRUCTION_TEXT","Esta página de pesquisa permite fazer perguntas específicas sobre configuração do arquivo de dados " +
                                 "em todos os bancos de dados Oracle instalados e monitorados pelo Oracle Enterprise Manager." +
                                 " Por exemplo, você pode procurar por 'todos os arquivos de dados cujo status seja RECOVER' ou " +
                                 "'todos os arquivos de dados cujo espaço usado tenha ultrapassado 80%."},
    {"RULES_INSTRUCTION_TEXT","Esta página de pesquisa permite procurar todas as definições de configuração recomendadas que não estejam sendo usadas em todos os bancos de dados Oracle instalados e monitorados pelo " +
                "Oracle Enterprise Manager. " +
                " Por exemplo, você pode procurar por 'todos os bancos de dados que não têm arquivos de controle suficientes'."},


    {"INTERNAL_ERROR","Erro Interno"},
    {"INVALID_REP","Conexão do repositório inválida."},
    {"INVALID_QUY","Consulta inválida."},
    {"INVALID_OBJ","Objeto de pesquisa ou gerador de consulta inválido."},
    {"SEARCH_ERROR_SQL","Erro de Pesquisa: SQLException"},
    {"SEARCH_STATUS","Status da Pesquisa"},
    {"NO_SEARCH_RESULTS_INFO","Nenhum Resultado da Pesquisa correspondente aos critérios especificados foi encontrado."},
    {"SAVE_TO_FILE_ERR","Salve em Arquivo de Erro."},

    {"HSW_CONFIG_PAGE_HDR","Hardware e Software"},      
    {"JOBS_HDR","Jobs"},  
    
    {"REFRESHED_AT","Atualizado Às "},        
    {"NO_RESULTS_TO_SAVE","Nenhum Resultado a Ser Salvo"},        
    {"NO_RESULTS_TO_SAVE_MSG","Pressione Pesquisar para preencher a tabela de resultados e, em seguida, pressione Salvar em Arquivo."},    
  
    {"CRITICAL","Crítico"},                          
    {"WARNING","Advertência"},                           
    {"INFORMATION","Informações"},                       
    {"IS_DEFAULT","Default"},
    {"RULE_LEVEL","Nível"},                             
    {"RULE_NAME","Nome"},                              
    {"RULE_VALUE","Valor"},                         
    {"RULE_MESSAGE","Mensagem"},

    {"PAGE_REFRESHED","Página Atualizada"},
    {"NO_RESULT_FOUND","(Nenhum Resultado Encontrado)"},
    {"ADVICE_NAME","Nome da Dica"},
    {"ADVICE_LEVEL","Nível da Dica"},
    {"ADVICE_VALUE","Valor da Dica"},
    {"TARGET_TYPE","Tipo de Alvo"},
    {"NEW_VALUE","Novo Valor"},

    {"SIZE_MB","Tamanho (MB)"},
    {"INITIAL_EXTENT","Extensão Inicial(KB)"},
    {"MAXIMUM_EXTENTS","Número Máximo de Extensões"},
    {"MAXIMUM_SIZE","Tamanho Máximo(MB)"},
    {"INCREMENT_BLOCKS","Incremento(Blocos)"},
    {"LAST_UPDATED","Última Atualização"},
    {"PCT_INCREASE","% de Aumento"},
    {"TIME_DETECTED","Horário da Detecção"},
    {"LBL_BEGINDATE","Data Inicial"},
    {"LBL_ENDDATE","Data Final"},
    {"ANY_NAME","Qualquer um"},
    
    {"ALT_NODATA","(Dados Não Encontrados)"},
    {"BTN_SEARCHSQL","Pesquisar Usando SQL"},
    {"BTN_SAVETOFILE","Salvar em Arquivo"},
    {"BREADCRUMB_STRING","Pesquisar Configurações"},
    {"DATABASE_NAME$LBL_TARGETTYPE","Membro De"},
    {"LBL_HOSTNAME","Nome do Host"},
    {"LBL_MEMBEROF","Membro De"},
    {"HDR_SQLSEARCH","Pesquisar Usando SQL"},
    {"LBL_NEWVALUE","Novo Valor"},
    {"LBL_OLDVALUE","Valor Antigo"}
  };

  /**
   * Returns the key/value pairs of this bundle.
   */
  @Override
  public Object[][] getContents()
  {
    
    // Returns the field itself rather than a copy. ListResourceBundle calls this method lazily, on
    // the first key lookup, and copies every row into an internal map. Edits made to the array
    // after that first lookup are therefore not seen by later getString calls on the same bundle
    // instance. While the map is being built, a null key or value throws a NullPointerException,
    // and a key that is not a String fails its cast. Such a faulty row surfaces only at the first
    // lookup, not when the class is loaded.
    return contents; 
  }
  
}
