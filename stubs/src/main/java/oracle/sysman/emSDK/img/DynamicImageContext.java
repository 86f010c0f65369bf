/*
 * Stand-in for the console framework's oracle.sysman.emSDK.img.DynamicImageContext.
 */
package oracle.sysman.emSDK.img;

public interface DynamicImageContext<R, C>
{
}
