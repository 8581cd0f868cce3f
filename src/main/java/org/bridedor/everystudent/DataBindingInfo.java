/*
 * Marker class carrying the @BindingBuildInfo annotation for the data-binding build.
 */
package org.bridedor.everystudent;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
