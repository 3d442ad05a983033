package messaging

// The plain activity base of the escalate-message screen (beside BaseFragment): androidx's AppCompatActivity.
typealias BaseActivity = androidx.appcompat.app.AppCompatActivity
