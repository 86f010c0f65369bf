/*
 * Stand-in for the console framework's oracle.sysman.emSDK.img.DynamicImage.
 */
package oracle.sysman.emSDK.img;

public class DynamicImage
{
}
