// Stand-in for the analytics SDK's listener handed to the ad SDK's init.
package com.uelink.game;

public class u3b5 {
}
