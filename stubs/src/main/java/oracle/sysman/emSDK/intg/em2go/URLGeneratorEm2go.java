/*
 * Stand-in for the console framework's oracle.sysman.emSDK.intg.em2go.URLGeneratorEm2go.
 */
package oracle.sysman.emSDK.intg.em2go;

public class URLGeneratorEm2go
{
}
