package app.home.handlers

import base.BaseBindingFragment
import databinding.FragmentTaskBinding

/**
 * The base of the task tab: its binding and view model.
 */
abstract class TaskFragmentBase : BaseBindingFragment<FragmentTaskBinding, TaskViewModel>()
