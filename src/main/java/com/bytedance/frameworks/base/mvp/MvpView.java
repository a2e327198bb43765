/*
 * A view type for presenters that adds no members to c.
 */
package com.bytedance.frameworks.base.mvp;

public interface MvpView extends c {
}
