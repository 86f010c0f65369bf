/* Stand-in for oracle.sysman.eml.sec.pwd.SecurePasswordRead: reads a password from a file. */
package oracle.sysman.eml.sec.pwd;

public class SecurePasswordRead
{
}
