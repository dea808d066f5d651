// Stand-in for the Aliyun OSS upload package: its native code can't be built here, so it adds no modules and no views.
package com.dskj.dscj.aliyunoss;

import com.facebook.react.ReactPackage;

public class aliyunossPackage implements ReactPackage {
}
