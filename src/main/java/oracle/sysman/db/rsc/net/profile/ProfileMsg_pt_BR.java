/*
 * Supplies Brazilian Portuguese display text for a network profile configuration screen as a Java
 * resource bundle: a fixed table of key and text pairs covering tips, labels, validation errors
 * and save confirmations. The class extends ListResourceBundle, which calls getContents to get the
 * table and builds its key lookup from it. Callers then fetch text by key through the inherited
 * ResourceBundle methods, so getString("YES") returns "Sim". The one static array is the only
 * state. It is filled once when the class is initialized, and nothing here changes it afterwards.
 */
package oracle.sysman.db.rsc.net.profile;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix is what lets ResourceBundle.getBundle pick this class for the Brazilian
 * Portuguese locale when asked for the ProfileMsg base name in this package. A key not found here
 * is sought next in the parent bundles that getBundle links in, and a MissingResourceException is
 * thrown if no bundle in the chain has it.
 */
public class ProfileMsg_pt_BR extends ListResourceBundle

{

   /**
    * Hands back the static table itself on each call rather than building a new one.
    * ListResourceBundle reads it when building its key map, and each row must hold a String key
    * first and the value to return second.
    */
   public Object[][] getContents() { return  contents; }

   /**
    * Each row is a two element pair of key and text. Keys are matched exactly and case by case,
    * spellings included, so callers must use forms such as INVLAID_DOMAIN and
    * CLEINT_LOG_DIR_NOTEXIST as written. Joining literal strings with plus signs is folded by the
    * compiler into one constant per value. Some keys appear twice with the same text:
    * PROFILE_MAIN_TIP, INVALID_INPUT, PROFILE_CONFIRM_MSG and DEFAULTS_TO. When the lookup map is
    * built, a later row for a key replaces an earlier one, so editing only the first copy changes
    * nothing shown. Level and negotiation tokens such as OFF, USER, ACCEPTED and REQUIRED keep
    * their keys as their text.
    */
   static final Object contents[][] =

   {

/*

  DESCRIPTION: Tip Strings for Profile UI Step 1

*/

   { "PROFILE_MAIN_TIP" ,  "Um perfil de rede é um conjunto de parâmetros que especificam " +
        "preferências para ativar e configurar recursos do Oracle Net no cliente ou no " +
        "servidor de banco de dados. Um perfil de rede é armazenado e implementado através " +
        "do arquivo sqlnet.ora." },


   {  "OEM", "Oracle Enterprise Manager" },

   {  "PROFILE", "Perfil de Rede" },

   {  "PROFILE_LOC", "Localização do Arquivo de Configuração" },



   /*

   DESCRIPTION: Tip Strings for Profile UI Step 2

   */

   { "PROFILE_HEADER", "Perfil de Rede" },

   { "GENERAL", "Geral" },

   { "ASO", "Opções de Segurança Avançada" },

   { "CONFIGURING_PROFILE", "Configurando Perfil" },

   { "CONFIGURE_OPTIONS", "Configurar Opções" },



   { "LOGGING", "Log" },

   { "TRACING", "Rastreamento" },



   { "AVAILABLE_METHODS", "Métodos Disponíveis" },

   { "SELECTED_METHODS", "Métodos Selecionados" },

   { "NAMING_METHODS", "Métodos de Nomeação" },

   { "DEFAULT_DOMAIN", "Domínio Default" },

   { "EXTERNAL_NAMING_METHODS", "Métodos de Nomeação Externos" },

   { "EXTERNAL_NAMING_MSG", "Você pode configurar o CDS e as NIS fornecendo valores apropriados." },

   { "CELL_DIRECTORY_SERVICE", "Configuração do Serviço de Diretório de Célula (CDS/DCE) adicional" },

   { "CELL_NAME", "Nome da Célula" },



   { "NETWORK_NAMING_SERVICES", "Configuração do Serviço de Nomeação de Rede (NIS) adicional" },

   { "META_MAP", "Metamapa" },



   // Labels on Tab 2

   { "CLIENT_INFORMATION",   "Informações sobre o Cliente" },

   { "TRACE_LEVEL",          "Nível de Rastreamento" },



   { "TRACE_DIRECTORY", "Diretório de Rastreamento" },

   { "TRACE_FILE",      "Arquivo de Rastreamento" },

   { "UNIQUE_TRACE_FILE_NAME", "Nome do Arquivo de Rastreamento Exclusivo" },



   { "SERVER_INFORMATION", "Informações do Servidor" },

   { "LOG_DIRECTORY", "Diretório de Log" },

   { "LOG_FILE", "Arquivo de Log" },



   // Trace/Debug Levels Displayed on CLI

   { "OFF",          "OFF" },

   { "USER",         "USER" },

   { "ADMIN",        "ADMIN" },

   { "SUPPORT",      "SUPPORT" },



   // Trace/Debug Levels Displayed on GUI

   { "TRC_DISABLED",          "Desativado" },

   { "TRC_LEVEL_USER",        "Usuário" },

   { "TRC_LEVEL_ADMIN",       "Administrador" },

   { "TRC_LEVEL_SUPPORT",     "Suporte" },

   { "SELECT_TRC_LEVEL",      "Selecionar um Nível de Rastreamento" },

   { "TRC_LEVEL_USER_MSG",    "Identificando condições de erros induzidos por usuário" },

   { "TRC_LEVEL_ADMIN_MSG",   "Identificando problemas específicos à instalação" },

   { "TRC_LEVEL_SUPPORT_MSG", "Informações de rastreamento úteis para os Serviços de Suporte da Oracle" },



   // UI Validation Messages for Naming UI

   { "INVLAID_DOMAIN",     "É necessário um Domínio Default válido." },

   { "INVLAID_CELLANAME",  "É necessário um Nome de Célula válido." },

   { "INVLAID_METAMAP",   "É necessário um Metamapa válido." },



   { "INVALID_CLIENT_TRC_FILE",   "É necessário um Arquivo de Rastreamento de Cliente Válido." },

   { "INVALID_CLIENT_TRC_DIR",    "É necessário um Diretório de Rastreamento de Cliente Válido." },

   { "INVALID_SERVER_TRC_FILE",   "É necessário um Arquivo de Rastreamento de Servidor Válido." },

   { "INVALID_SERVER_TRC_DIR",    "É necessário um Diretório de Rastreamento de Servidor Válido." },

   { "CLEINT_TRC_DIR_NOTEXIST",   "O Diretório de Rastreamento de Cliente não existe." },

   { "SERVER_TRC_DIR_NOTEXIST",   "O Diretório de Rastreamento de Servidor não existe." },



   { "INVALID_CLIENT_LOG_FILE",   "É necessário um Arquivo de Log de Informações do Cliente Válido." },

   { "INVALID_CLIENT_LOG_DIR",    "É necessário um Diretório de Log de Informações do Cliente Válido." },

   { "INVALID_SERVER_LOG_FILE",   "É necessário um Arquivo de Log de Informações do Servidor Válido." },

   { "INVALID_SEVER_LOG_DIR",    "É necessário um Diretório de Log de Informações do Servidor Válido." },

   { "CLEINT_LOG_DIR_NOTEXIST",   "O Diretório de Log do Cliente não existe:." },

   { "SERVER_LOG_DIR_NOTEXIST",   "O Diretório de Log do Servidor não existe:." },

   { "DIR_NOT_EXIST",  "O diretório não existe." },

   { "FILE_NOT_EXIST",  "O arquivo não existe." },



   // Validation messages for authentication and SSL parameters

   { "INVALID_HOST", "Valor inválido para Nome do Host." },

   { "INVALID_PORT", "Valor inválido para Número da Porta." },

   { "INVALID_TIMEOUT", "Valor inválido para Timeout." },

   { "INVALID_NO_RETRY", "Valor inválido para No. de Repetições." },

   { "INVALID_KEYWORD", "Valor inválido para a Palavra-chave Default." },

   { "INVALID_CLSNAME", "Valor inválido para Nome da Classe de Interface" },

   { "INVALID_CLSPATH", "Classpath de Interface Inválido. Caracteres não permitidos " +

         "encontrados ao especificar classpath ou espaços em branco." },

   { "INVALID_KERB_SERVICE", "Valor inválido para Nome do Serviço Kerberos." },

   { "INVALID_KERB_CLOCKSKEW", "Valor inválido para Desalinhamento do Clock." },

   { "INVALID_ENC_SEED", "É necessária a Semente de Criptografia." },

   { "INVALID_WALLETDIR", "É necessário um Diretório de Wallet válido." },

   { "INVALID_INIFILE", "É necessária uma Localização de Perfil válida." },

   { "INVALID_PROFILE", "É necessária uma Localização de Arquivo Ini válida." },

   { "INVALID_REGISTRY", "É necessária uma Chave de Registro Microsoft válida." },

   { "INVALID_CRLDIR", "É necessário um Diretório de Listas de Revogação de Certificado válido." },

   { "INVALID_CRLFILE", "É necessário um Arquivo de Listas de Revogação de Certificado válido." },



   // Save confirmation messages

   { "NAMING_SAVED", "Configuração de Nomeação salva." },

   { "RESTORED_ORIGINAL", "Você não fez nenhuma alteração no perfil de Rede." },

   { "LOG_SAVED", "Configuração de Log salva." },

   { "TRACE_SAVED", "Configuração de Rastreamento salva." },

   { "ENC_SAVED", "Configuração de Criptografia salva." },

   { "INT_SAVED", "Configuração de Integridade salva." },

   { "SSL_SAVED", "Configuração de SSL salva." },

   { "WALLET_SAVED", "Configuração de Wallet salva." },



   // UI Labels for Pages for Advanced Infomration

   { "AUTHENTICATION", "Autenticação" },

   { "ENCRYPTION_INFO_TEXT", "A criptografia permite configurar os parâmetros de criptografia dos métodos de autenticação selecionados." },

   { "AUTH_TITLE", "Autenticação: Métodos" },

   { "AUTH_PARAM_TITLE", "Autenticação: Parâmetros" },

   { "AUTH_INST_TEXT", "Configure os parâmetros dos métodos de autenticação selecionados." },

   { "AUTH_SAVED", "Configuração de autenticação salva." },

   { "CONTINUE", "Continuar" },

   { "BACK", "Voltar" },

   { "FINISH", "Finalizar" },

   { "YES", "Sim" },

   { "NO", "Não" },



   // UI Labels for Authentication Protocol - KERBEROS5

   { "KERBEROS5_AUTH_PARAM", "Autenticação KERBEROS5" },

   { "KERBEROS_SERVICE_NAME", "Nome do Serviço Kerberos" },

   { "CREDENTIAL_CACHE_FILE", "Arquivo de Cache de Credencial" },

   { "CONFIGURATION_FILE", "Arquivo de Configuração" },

   { "REALM_TRANSLATION_FILE", "Arquivo de Tradução de Domínio" },

   { "KEY_TABLE", "Tabela-Chave" },

   { "CLOCK_SKEW", "Desalinhamento do Clock (segundos)" },



   // UI Labels for Authentication Protocol - RADIUS

   { "RADIUS_AUTH_PARAM", "Autenticação RADIUS" },

   { "HOST_NAME", "Nome do Host" },

   { "PORT_NUMBER", "Número da Porta" },

   { "TIMEOUT", "Timeout (segundos)" },

   { "NUMBER_OF_RETRIES", "Número de Repetições" },

   { "SECRET_FILE", "Arquivo Secreto" },

   { "ENABLE_SEND_ACCOUNTING", "Ativar Envio de Contabilidade" },

   { "ENABLE_CHALLENGE_RESPONSE", "Ativar Resposta a Desafio" },

   { "CHALLENGE_RESP_SETTINGS", "Definições de Resposta a Desafio" },

   { "DEFAULT_KEYWORD", "Palavra-chave Default" },

   { "INTERFACE_CLASS_NAME", "Nome da Classe de Interface" },

   { "INTERFACE_CLASS_PATH", "Classpath da Interface" },

   { "INVALID_INTERFACE_CLASS_PATH", "Classpath inválido. Os seguintes arquivos no caminho "+

         "especificado não existem: " },

   { "AUTH_PARAM_INST_TEXT", "Você pode configurar parâmetros de serviços de autenticação adicionais." +

      " Dependendo do método de autenticação escolhido, digite informações nos campos conforme apropriado." },



   // UI Labels for Integrity Parameters

   { "INTEGRITY", "Integridade" },

   { "ACCEPTED", "ACCEPTED" },

   { "REJECTED", "REJECTED" },

   { "REQUESTED", "REQUESTED" },

   { "REQUIRED", "REQUIRED" },

   { "SERVER_CONFIG", "Configuração do Servidor (Conexões de entrada)" },

   { "CHECKSUM_LEVEL", "Nível de Checksum" },

   { "CLIENT_CONFIG", "Configuração do Cliente (Conexões de saída)" },

   { "INTEGRITY_INST_TEXT", "A opção de integridade permite configurar a integridade "+

           "dos dados entre o cliente e o servidor." },



   // UI Labels for Encryption Parameters

   { "ENCRYPTION", "Criptografia" },

   { "ENCRYPTION_TYPE", "Tipo de Criptografia" },

   { "ENCRYPTION_SEED", "Semente de Criptografia" },

   { "ENCRYPTION_SEED_TIP", "especificar os caracteres aleatórios 10-70 para gerar chaves criptográficas" },



   // UI Labels for SSL Parameters

   { "SSL", "SSL (Secure Socket Layer)" },



   { "WALLET", "Localização da Wallet" },



   { "SSL_PARAM", "SSL (Secure Socket Layer): Parâmetros" },

   { "CONFIGURATION", "Configuração" },

   { "SERVER", "Servidor (Conexões de entrada)" },

   { "CLIENT", "Cliente (Conexões de saída)" },

   { "SSL_METHODS", "Método de Configuração" },

   { "FILE_SYSTEM", "Sistema de Arquivos" },

   { "HSM", "HSM" },

   { "MS_CERTIFICATE", "Certificado da Microsoft" },

   { "MS_REGISTRY", "Registro da Microsoft" },

   { "ENTRUST", "Entrust" },



   // SSL Parameters

   { "REQUIRE_SSL_VER", "Exigir Versão da SSL" },

   { "MATCH_SERVER_NAME", "Correspondência com Nome de Servidor X.509" },

   { "REQUIRE_CLIENT_AUTH", "Exigir Autenticação do Cliente" },

   { "REVOCATION_CHECK", "Verificação de Revogação" },

   { "CRL_DIR", "Diretório das Listas de Revogação de Certificado" },

   { "CRL_FILE", "Arquivo de Listas de Revogação de Certificado" },

   { "CREDENTIAL_CONFIG", "Configuração de Credenciais" },

   { "CONFIG_METHOD", "Método de Configuração" },

   { "WALLET_DIR", "Diretório Wallet" },

   { "ENCRYPT_WALLET_DIR", "Diretório de Wallet de Criptografia" },

   { "REGISTERY_KEY", "Chave de Registro" },

   { "PROFILE_LOCATION", "Localização do Perfil de Entrust" },

   { "INIFILE_LOCATION", "Localização do Arquivo de Inicialização de Entrust" },

   { "CIPHER_SUITE_CONFIG", "Configuração de Conjunto de Cifras" },

   { "CHIPER_INST_TEXT", "Um conjunto de cifras é um conjunto de algoritmos de autenticação, "+

           "criptografia e integridade de dados usado para trocar mensagens entre entidades de rede." },

   { "AVAILABLE_SUITES", "Suites Disponíveis" },

   { "SELECTED_SUITES", "Suites Selecionados" },

   { "AVAILABLE_US", "Disponível somente nos EUA" },

   { "AVAILABLE_GLOBALLY", "Disponível Globalmente" },



   // UI Labels for Routing and Access Rights

   { "ROUTING", "Roteamento" },

   { "ACCESS_RIGHTS", "Direitos de Acesso" },

   { "ROUTING_ACCESS_RIGHTS", "Direitos de Roteamento e Acesso" },



   { "ADVANCED_OPTIONS", "Parâmetros Avançados" },

   { "ALWAYS_DEDICATED_SERVER", "Sempre Usar Servidor Dedicado" },

   { "PREFER_CONMAN_ROUTING", "Preferir Roteamento do Connection Manager" },



   { "TCPIP_ACCESS_RIGHTS", "Verificar Direitos de Acesso TCP/IP" },

   { "CLIENTS_EXCLUDED", "Clientes Sem Permissão de Acesso" },

   { "CLIENTS_ALLOWED", "Clientes com Acesso Permitido" },

   { "ACCESS_RIGHTS_TIP", "Especifique nomes de host ou endereços IP separados por vírgulas" },

   { "ACCESS_RIGHTS_ERROR", "Quando a opção 'Verificar Direitos de Acesso TCP/IP' for " +

         "selecionada, informe pelo menos uma destas opções: 'Clientes com Permissão de " +

         "Acesso' ou 'Clientes Sem Permissão'." },

   { "INVALID_INVITED_NODES", "Caracteres inválidos ou espaços em branco encontrados em " +

         "'Clientes com Permissão de Acesso'." },

   { "INVALID_EXCLUDED_NODES", "Caracteres inválidos ou espaços em branco encontrados em " +

         "'Clientes Sem Acesso'." },



   /*

   DESCRIPTION: Method Tip Strings from Table View

   */

   { "OVERVIEW", "Visão Geral" },



   { "PROFILE_MAIN_TIP" ,  "Um perfil de rede é um conjunto de parâmetros que especificam "+

       "preferências para ativar e configurar recursos do Oracle Net no cliente ou no "+

       "servidor de banco de dados. Um perfil de rede é armazenado e implementado através "+

       "do arquivo sqlnet.ora." },



   /*

   DESCRIPTION: For Profile Step 2: Naming

   */

   { "TIP_NAMING_METHODS", "Um 'Método de nomeação' é o método de resolução usado por uma "+

         "aplicação cliente para resolver um 'identificador de conexão' para um 'descritor "+

         "de conexão' ao tentar estabelecer uma conexão com um serviço de banco de dados. "+

         "Esta página permite selecionar que métodos usar e definir a ordem em que eles "+

         "serão usados para resolver um nome de serviço." },



   /*

   DESCRIPTION: For Profile Step 2: Tracing

   */

   { "TIP_TRACING" , "O rastreamento produz uma seqüência detalhada de instruções que "+

      "descrevem eventos de rede à medida que são executados. O rastreamento de uma operação "+

      "permite obter mais informações sobre operações internas de componentes do Oracle Net "+

      "Services do que um arquivo de log poderá fornecer. Essas informações são a saída "+

      "para arquivos que podem ser avaliados para identificar os eventos que geraram erro." },



   /*

   DESCRIPTION: For Profile Step 2: Logging

   */

   { "TIP_LOGGING" , "Todos os erros encontrados no Oracle Net Services são acrescentados "+

      "a um arquivo de log para serem avaliados por um administrador de rede ou banco de "+

      "dados. Use a página 'Gerar Log' para definir a localização dos arquivos de log." },



   /*

    DESCRIPTION: For Profile Step 2: Roting and Access Rights

  */

   { "TIP_ROUTING" , "Nesta página, clientes e servidores que atuam como clientes podem "+

          "ser configurados para que as solicitações de conexão sejam direcionadas a um "+

          "processo específico. Você também pode configurar o servidor para permitir ou negar "+

          "acesso a alguns clientes." },



   /*

   DESCRIPTION: For Profile Step 2: Advanced Parameters

   */

   { "TIP_ADVANCED" , "Use esta página para configurar parâmetros de rede avançados "+

       "que pertencem a várias definições de timeout e de tamanho de buffer, para ativar "+

       "ou desativar manipulação de sinal UNIX e para especificar que protocolos de "+

       "autenticação são permitidos pelo cliente ou pelo banco de dados, etc." },



   /*

   DESCRIPTION: For Profile Step 3: Authenticating

   */

   { "TIP_AUTHETICATION" , "Use esta página para configurar que métodos de autenticação "+

          "usar e a ordem em que eles tentarão autenticar solicitações de conexão para um "+

          "banco de dados. A configuração de um método de autenticação eficaz pode incluir "+

          "softwares de terceiros, como Kerberos ou RADIUS." },



   /*

   DESCRIPTION: For Profile Step 4: Integrity

   */

   { "TIP_INTEGRITY" , "O Oracle Advanced Security também fornece proteção contra ataques "+

          "ativos à integridade dos dados transmitidos pela rede. Esta página permite "+

          "selecionar uma implementação digitada e seqüenciada do algoritmo Message Digest 5 "+

          "(MD5) ou do Secure Hash Algorithm (SHA-1) para proteger contra essas formas de "+

          "ataque. Esses dois algoritmos hash criam um checksum que é alterado caso os dados "+

          "sejam alterados de alguma forma." },



   /*

   DESCRIPTION: For Profile Step 4: Encryption

   */

   { "TIP_ENCRYPTION" , "O objetivo de um sistema de criptografia seguro é converter dados "+

           "de texto sem formatação em texto cifrado ininteligível baseado em chave. O "+

           "Oracle Advanced Security fornece os sistemas de criptografia simétricos Advanced "+

           "Encryption Standard (AES), DES, 3DES e RC4 para proteger a confidencialidade do "+

           "tráfego do Oracle Net Services. Use esta página para selecionar e definir a ordem "+

           "em que os métodos de criptografia serão usados." },



   /*

   DESCRIPTION: For Profile Step 5: SSL

   */

   { "TIP_SSL" , "O Secure Sockets Layer (SSL) é um protocolo padrão da indústria para "+

          "proteger conexões de rede. O SSL usa a criptografia de chave pública RSA com a "+

          "criptografia de chave simétrica para fornecer autenticação, criptografia e "+

          "integridade de dados. O Oracle Advanced Security suporta autenticação usando "+

          "certificados digitais no SSL, além das capacidades de criptografia nativa e de "+

          "integridade de dados desses protocolos. Use esta página para configurar os "+

          "vários parâmetros do SSL." },



   /*

   DESCRIPTION: For Profile Step 6: Wallet Locations

   */

   { "TIP_WALLET" , "Uma wallet é um contêiner usado para armazenar credenciais de "+

         "autenticação e de assinatura, incluindo chaves privadas, certificados e "+

         "certificados confiáveis necessários ao SSL. Os administradores de segurança "+

         "usam o Oracle Wallet Manager para gerenciar credenciais de segurança no servidor. "

         + "Os proprietários usam o Wallet para gerenciar credenciais de segurança nos "

         + "clientes. Use esta página para configurar a localização do Wallet." },



   /*

   DESCRIPTION: For Profile Step 8: Service Name

   */

   { "SERVICE_NAME_TIP" ,   "Uma string que faz distinção entre maiúsculas e minúsculas "+

      "e que representa o serviço Oracle. Pode ser igual ao nome do serviço do banco de "+

      "dados." },



   /*

   DESCRIPTION: For Profile Step 8: Cache file

   */

   { "CACHE_FILE_TIP" ,   "Especifica o nome do caminho completo para o arquivo de cache "+

     "de credenciais (CC) Kerberos. O valor default depende do sistema operacional. Para "+

     "UNIX, o default é /tmp/krb5cc_userid. Você também pode definir este parâmetro usando "+

     "a variável de ambiente KRB5CCNAME, mas o valor definido no arquivo sqlnet.ora "+

     "prevalece sobre o valor definido em KRB5CCNAME." },



   /*

   DESCRIPTION: For Profile Step 8: Configuration File

   */

   { "CONFIG_FILE_TIP" ,   "Este parâmetro especifica o nome do caminho completo para o "+

      "arquivo de configuração Kerberos. O arquivo de configuração contém o realm para o "+

      "KCD default (centro de distribuição de chaves) e mapeia realms para hosts KDC. "+

      "O default depende do sistema operacional. Para UNIX, o default é /krb5/krb.conf." },



   /*

    DESCRIPTION: For Profile Step 8: Key Table

  */

   { "KEY_TABLE_TIP" ,   "Este parâmetro especifica o nome do caminho completo para o "+

          "arquivo de mapeamento de chave principal/secreta Kerberos. É usado pelo servidor "+

          "de banco de dados Oracle para extrair sua chave e decriptografar informações de "+

          "autenticação de entrada do cliente. O default depende do sistema operacional. "+

          "Para UNIX, o default é /etc/v5srvtab." },



   /*

    DESCRIPTION: For Profile Step 8: Translation File

  */

   { "TRANS_FILE_TIP" ,   "Este parâmetro especifica o nome do caminho completo para o "+

          "arquivo de tradução de realm Kerberos. O arquivo de tradução fornece um "+

          "mapeamento de um nome de host ou de um nome de domínio para um realm. O default "+

          "depende do sistema operacional. Para UNIX, o default é /etc/krb.realms." },



   /*

    DESCRIPTION: For Profile Step 8: Clock Skew

  */

   { "CLOCK_SKEW_TIP" ,   "Este parâmetro especifica quantos segundos podem se passar "+

         "até que uma credencial Kerberos seja considerada desatualizada. Ele é usado "+

         "quando uma credencial é realmente recebida por um cliente ou por um servidor de "+

         "banco de dados. Um servidor de banco de dados Oracle também o utiliza para decidir "+

         "se uma credencial precisa ser armazenada para ser protegida de um novo ataque. "+

         "O default são 300 segundos." },



 /*

   DESCRIPTION: For Profile Step 8: RADIUS Hostname Field

 */

   { "HOSTNAME_TIP" ,   "O Nome do Host onde o servidor RADIUS está instalado. Defina o" +

      " 'localhost' como servidor RADIUS default principal ou informe o verdadeiro nome " +

      "do host." },



/*

  DESCRIPTION: For Profile Step 8: RADIUS Port Number

*/

   { "PORT_NUM_TIP" ,    "O Número da Porta Especifica a porta de listening do servidor" +

       " RADIUS principal. O valor default é 1645." },



/*

  DESCRIPTION: For Profile Step 8: RADIUS Timeout

*/

   { "TIMEOUT_TIP" ,     "O Timeout (segundos) Especifica o tempo que o banco de dados " +

      "Oracle aguarda por uma resposta do servidor RADIUS principal. O default são 15" +

      " segundos." },



/*

   DESCRIPTION: For Profile Step 8: RADIUS Number of Retries

*/

   { "NUM_RETRIES_TIP" ,    "O Número de Repetições Especifica o número de vezes que o " +

      "servidor de banco de dados Oracle reenvia mensagens ao servidor RADIUS principal."

       + " O default são três repetições." },



/*

   DESCRIPTION: For Profile Step 8: RADIUS Secret File

*/

   { "SECRET_FILE_TIP" ,    "O Arquivo Secreto Especifica a localização da chave secreta "+

     "do servidor de banco de dados Oracle. O campo especifica a localização do arquivo "

         + "de chave secreta, não propriamente a chave secreta." },



/*

   DESCRIPTION: For Profile Step 8: RADIUS Send Accounting

*/

   { "SEND_ACCT_TIP" ,    "Selecione 'Sim' no campo Ativar Enviar Contabilidade para " +

       "definir a Contabilidade RADIUS no Oracle Database Server." },



/*

 DESCRIPTION: For Profile Step 8: RADIUS Server Challenge Response

*/

   { "CHALLENGE_RESP_TIP" ,    "Selecione 'Sim' no campo Ativar Resposta a Desafio para " +

       "ativar respostas a desafios. O modo de resposta a desafio (assíncrono) apresenta " +

       "ao usuário uma interface gráfica que solicita primeiro uma senha e, em seguida, " +

       "informações adicionais, por exemplo, uma senha dinâmica que o usuário obtém em um " +

       "cartão token. Com o adaptador RADIUS, essa interface é baseada em Java para fornecer " +

       "independência de plataforma ideal." },



/*

   DESCRIPTION: For Profile Step 8: RADIUS Server Default Keyword

*/

   { "DEF_KEYWORD_TIP" ,    "No campo Palavra-chave Default, aceite o valor default de " +

       "'Desafio' ou informe uma palavra-chave para solicitar um desafio do servidor " +

       "RADIUS. Observação: O recurso de palavra-chave é fornecido pela Oracle e " +

       "suportado por alguns, mas não todos, servidores RADIUS. É possível usá-lo " +

       "apenas se seu servidor RADIUS o suportar." },



/*

DESCRIPTION: For Profile Step 8: RADIUS Server Interface Class Name

*/

   { "IFC_CLASS_TIP" ,    "O default usado pela Oracle é 'DefaultRadiusInterface'. " +

       "Caso deseje manipular a conversação de respostas a desafios com outra classe, " +

       "informe o nome da classe neste campo. Se for usada outra interface que não " +

       "a interface RADIUS default, especifique também o 'Classpath de Interface', " +

       "que é o nome do caminho completo do arquivo jar que contém sua classe. "+

       "O default é $ORACLE_HOME/network/jlib/netradius.jar: $ORACLE_HOME/JRE/lib/vt.jar" },



   /*

   DESCRIPTION: For Profile Step 2: dedicated server

   */

   { "TIP_DEDICATED_SERVER" , "Marque esta opção para forçar o listener a gerar um " +

                              "servidor dedicado para todas as sessões de rede do cliente." +

         " O resultado é uma conexão de servidor dedicado, mesmo se um servidor compartilhado "+

         "for configurado." },



 /*

DESCRIPTION: For Profile Step 2: CMAN routing

*/

   { "TIP_CMAN_ROUTING" , "Session Multiplexing with Oracle Connection Manager, um " +

       "componente do Oracle Net Services que permite que sessões de rede com vários " +

       "clientes sejam multiplexadas, ou afuniladas, através de uma única conexão de rede " +

       "com um banco de dados. Isso permite aumentar o número total de sessões de rede que " +

       "podem ser manipuladas por um servidor. Marque esta opção para permitir o " +

       "roteamento do Connection Manager (CMAN)." },



/*

      DESCRIPTION: For Profile Step 2: Access Rights

 */

   { "TIP_ACCESS_RIGHTS" , "Você pode configurar o arquivo sqlnet.ora para permitir"+

          " e negar o acesso a clientes. Use este campo para especificar se deseja " +

          "proteger o acesso ao banco de dados. Se este campo estiver 'marcado', especifique"+

          " pelo menos uma destas opções: 'Clientes Sem Acesso' ou 'Clientes com Permissão"+

          " de Acesso'. Se as duas opções estiverem especificadas, 'Clientes com Permissão "+

          "de Acesso' prevalece sobre 'Clientes Sem Acesso'." },



 /*

   DESCRIPTION: For Profile Step 4: Integrity

  */

   { "TIP_INTEGRITY_PAGE" , "Em qualquer conexão de rede, é possível tanto ao cliente "+

         "quanto ao servidor suportar mais de um algoritmo de integridade. Quando uma "+

         "conexão é feita, o servidor seleciona que algoritmo usar, se houver algum, "+

         "dentre esses algoritmos especificados (selecionados nesta página) no arquivo "+

         "sqlnet.ora. O servidor procura uma correspondência entre os algoritmos "+

         "disponíveis tanto no cliente quanto no servidor e seleciona o primeiro "+

         "algoritmo em sua própria lista, que também aparece na lista do cliente. Se "+

         "um lado da conexão não especificar uma lista de algoritmos, todos os algoritmos "+

         "instalados nesse lado serão aceitáveis. Se ambos os lados especificarem um "+

         "algoritmo que não esteja instalado, haverá falha na conexão, com a mensagem "+

         "de erro ORA-12650. Apenas um algoritmo de integridade é usado para cada "+

         "sessão de conexão. SHA-1 fornece maior segurança, embora seja mais lento "+

         "que MD5." },



/*

 DESCRIPTION: For Profile Step 4: Negotiating Integrity

*/

   { "INTEG_NEGO" , "Negociando Integridade" },

   { "TIP_INTEG_NEGO" , "Para negociar se deseja ativar criptografia ou integridade, " +

         "você pode especificar quatro possíveis valores para os parâmetros de configuração" +

         " de criptografia e integridade do Oracle Advanced Security. Os quatro valores " +

         "são listados em ordem crescente de segurança. O valor REJECTED fornece o " +

         "mínimo de segurança entre as comunicações de cliente e servidor; o valor " +

         "REQUIRED fornece o máximo de segurança de rede. O valor default de cada " +

         "parâmetro é ACCEPTED. A tabela a seguir explica como as 'Negociações de "+

         "Integridade' acontecem quando as várias combinações de 'Nível de Checksum' "+

         "são selecionadas no cliente e no servidor:" },





 /*

  DESCRIPTION: For Profile Step 4: Encryption

 */

   { "TIP_ENCRYPTION_PAGE" , "A criptografia de dados de rede fornece a privacidade "+

          "dos dados para que partes sem autorização não possam visualizar dados de "+

          "texto sem formatação à medida que são transmitidos pela rede. O objetivo de "+

          "um sistema de criptografia seguro é converter dados de texto sem formatação "+

          "em texto cifrado ininteligível baseado em chave, de tal forma que se torne "+

          "muito difícil (impraticável em termos de computação) converter novamente o "+

          "texto cifrado no texto sem formatação correspondente sem o devido conhecimento"+

          " da chave correta. Em um sistema de criptografia simétrico, a mesma chave é "+

          "usada tanto para a criptografia quanto para a decriptografia dos mesmos dados. "+

          "O Oracle Advanced Security fornece os sistemas de criptografia simétricos "+

          "Advanced Encryption Standard (AES), DES, 3DES e RC4 para proteger a "+

          "confidencialidade do tráfego do Oracle Net Services. A lista exibida à "+

          "esquerda lista os métodos de criptografia disponíveis em ordem decrescente "+

          "de segurança." },





 /*

DESCRIPTION: For Profile Step 4: Negotiating Encryption

*/

   { "ENCRYPTION_NEGO" , "Negociando Criptografia" },







   /* DESCRIPTION: For Profile Step 2: Advance Tab: Labels */

   { "INTEG_OFF" , "Enviar Contabilidade fieldOff" },

   { "ON" , "Ativado" },

   { "CONN_FAILS" , "Conexão falhou" },

   { "SEND_OP_TIMEOUT" , "Timeout para Operações de Envio (segundos)" },

   { "RECEIVE_OP_TIMEOUT" , "Timeout para Operações de Recebimento (segundos)" },

   { "CONNECTION_TIMEOUT" , "Timeout de Conexão (segundos)" },

   { "SEND_BUFF_SIZE" , "Tamanho Total do Buffer de Envio (byte)" },

   { "RECEIVE_BUFF_SIZE" , "Tamanho Total do Buffer de Recebimento (byte)" },

   { "TNS_TIMEOUT" , "Valor do Timeout de TNS (minutos)" },

   { "CLIENT_REG_ID" , "ID do Registro de Cliente" },

   { "CLIENT_REG_ID_TIP" , "Especifique o valor Alfanumérico" },

   { "LOGON_AUTH_PROTOCOL_VER", "Versão do Protocolo de Autenticação de Log-on" },

   { "TERNOFF_UNIX_SIGNAL", "Desativar Tratamento de Sinal do UNIX" },

   { "DISABLE_OOB_BREAK", "Desativar Quebra Fora da Faixa" },

   { "SEND_RECV_BUFF_SIZE", "Enviar e Receber Tamanho de Buffer" },

   { "TIP_SEND_OP_TIMEOUT" , "Use para especificar o tempo, em segundos, para que um " +

               "servidor de banco de dados conclua uma operação de envio para clientes após " +

               "o estabelecimento da conexão e vice-versa. Sem este parâmetro, é possível que " +

               "o cliente ou o servidor continue a enviar solicitações ou respostas para o " +

               "outro lado, que já está saturado e não pode receber dados por determinada razão." },



   { "TIP_RECEIVE_OP_TIMEOUT" , "Use para especificar o tempo, em segundos, de espera de " +

                "um servidor de banco de dados por dados do cliente após o estabelecimento da " +

                "conexão ou, no contexto do cliente, o tempo, em segundos, de espera de um cliente " +

                "por dados de resposta do servidor de banco de dados após o estabelecimento da " +

                "conexão. Sem este parâmetro, é possível que o cliente ou o servidor aguarde um " +

                "longo tempo caso o outro lado esteja inativo por determinada razão." },



    { "TIP_CONNECTION_TIMEOUT" , "Especifique o tempo, em segundos, para que um cliente se " +

                "conecte com o servidor de banco de dados e forneça as informações necessárias. " +

               "Se o cliente não conseguir estabelecer uma conexão e concluir a autenticação " +

               "no tempo especificado, o servidor de banco de dados finalizará a conexão. " +

               "Para reduzir ataques de negação de serviço, este parâmetro deve ser definido " +

               "corretamente já que não tem um valor default." },



    { "TIP_SEND_RECV_BUFF_SIZE" , "Especifique o limite do espaço de buffer para operações " +

             "de envio e recebimento de sessões. Os tamanhos desses buffers afetam o desempenho " +

             "da rede. Para obter um melhor desempenho, o tamanho dos buffers de envio e " +

             "recebimento deve ser grande o suficiente para armazenar todos os dados que " +

             "poderão ser enviados de forma concorrente na conexão de rede." },



    { "TIP_TNS_TIMEOUT" , "Use para especificar um intervalo de tempo, em minutos, para " +

             "enviar uma prova para verificar se as conexões do cliente/servidor estão " +

             "ativas. A definição de um valor superior a 10 assegura que as conexões " +

             "não foram deixadas abertas indefinidamente devido a uma finalização " +

             "anormal do cliente. Essa definição é destinada ao servidor de banco de dados, " +

             "que normalmente lida com várias conexões ao mesmo tempo." },



    { "TIP_CLIENT_REG_ID" , "Use para especificar um identificador exclusivo para um " +

                "cliente. Esse identificador é passado para o listener com qualquer solicitação " +

                "de conexão. O identificador pode ser qualquer string até 128 caracteres." },



    { "TIP_LOGON_AUTH_PROTOCOL_VER" , "Use para especificar que protocolos de autenticação " +

                "são permitidos pelo cliente ou pelo banco de dados. Se o cliente ou o servidor" +

                " de banco de dados não tiver pelo menos uma versão compatível, haverá erro na " +

                "autenticação. " },



    { "TIP_TURNOFF_UNIX_SIGNAL" , "Use para ativar ou desativar o tratamento de sinal do UNIX. " +

             "Como a aplicação cliente gera um processo de servidor internamente através do protocolo " +

             "Bequeath como processo filho, a aplicação cliente se torna responsável pela limpeza do " +

             "processo filho quando concluído. Quando o processo de servidor concluir suas " +

             "responsabilidades de conexão, ele será extinto. Handlers de sinais são responsáveis " +

             "pela limpeza desses processos extintos. A definição deste parâmetro configura o perfil " +

             "do cliente para passar esse processo para o processo de inicialização UNIX desativando " +

             "handlers de sinais." },



    { "TIP_DISABLE_OOB_BREAK" , "Use para ativar ou desativar interrupções fora de faixa. Se " +

                "optar por desmarcar ou desativar, você permitirá que o Oracle Net envie e receba " +

                "'mensagens' de interrupção usando dados urgentes fornecidos pelo protocolo " +

                "subjacente. Se optar por selecionar ou ativar, você desativará a capacidade de " +

                "enviar e receber mensagens de 'interrupção'. Uma vez ativado, este recurso se " +

                "aplica a todos os protocolos usados por este cliente." },



    { "ROUTING_ACCESS_SAVED", "Configuração de Direitos de Roteamento e Acesso Salva" },

    { "ADVANCED_PARAMS_SAVED" , "Configuração de Parâmetros Avançados salva" },



    { "INVALID_INPUT", "Valor de entrada inválido" },

    { "PROFILE_CONFIRM_MSG", "Os campos a seguir foram deixados em branco. O Oracle " +

      "usará os valores default do Sistema nestes campos:" },

    { "DEFAULTS_TO", "Default para:" },



    { "NAMING_TIP_METHODS_ORDER" , "Os métodos selecionados especificam a ordem de nomeação "+

        "de métodos que o Oracle Net usará para resolver identificadores de conexão para "+

        "descritores de conexão." },

    { "NAMING_TIP_DEFAULT_DOMAIN" , "O nome do domínio default é automaticamente acrescentado "+

        "a qualquer nome de serviço de rede não qualificado ou nome de serviço. Se a string "+

        "de conexão incluir a extensão do domínio, o domínio não será acrescentado." },

    { "NAMING_TIP_META_MAP" , "O arquivo de mapa para mapear atributos de Serviços de "+

           "Informações de Rede (NIS) para um nome de mapa do NIS. Um arquivo de mapa é usado "+

           "pelo programa 'ypserv' de Serviços de Informações de Rede (NIS) 'ypserv' para tratar "+

           "solicitações de nomes." },

    { "NAMING_TIP_CELL_NAME" , "O nome (prefixo) da célula DCE ( Distributed Computing "+

           "Environment) a ser usado em pesquisas de nomes." },



   {"TRACING_OVERVIEW", "O rastreamento produz uma seqüência detalhada de instruções que "+

      "descrevem os eventos de rede da forma como são executados. As informações são a "+

      "saída para um arquivo de rastreamento que permite a um administrador obter mais "+

      "informações de operações internas dos componentes do Oracle Net Services." },



   {"LOGGING_OVERVIEW", "A geração de log fornece informações adicionais a um administrador "+

      "quando são encontrados erros no Oracle Net Services. Os erros são acrescentados a um "+

      "arquivo de log." },



     /*

    DESCRIPTION: Error meesage for Client Registration ID box

    */

   { "INVALID_CLIENT_REG_ID", "Valor de entrada inválido. O identificador pode ser qualquer "+

         "string até 128 caracteres." },



   { "INVALID_INPUT", "Valor de entrada inválido" },

   { "PROFILE_SAVED", "Alterações no perfil de Rede salvas." },



   { "PROFILE_CONFIRM_MSG", "Os campos a seguir foram deixados em branco. O Oracle " +

      "usará os valores default do Sistema nestes campos:" },



   { "TIP_UNIQUE_TRACE_FILE" , "Quando definido, um identificador de processo é " +

                "acrescentado ao nome de cada arquivo de rastreamento. Além disso, os " +

                "dados de uma nova sessão de rastreamento de cliente sobregravarão o " +

                "arquivo existente." },



     { "DEFAULTS_TO", "Default para:" }

   };

}
